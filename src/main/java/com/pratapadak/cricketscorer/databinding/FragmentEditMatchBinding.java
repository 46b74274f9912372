/*
 * Inflates the edit-match layout and looks up its two team lists, twelve buttons and seven text
 * views once, in the private constructor. Callers get ready references through public final
 * fields. The only way to build one is inflate, which ties each binding to a fresh inflation.
 * getRoot hands back the view that inflation returned.
 */
package com.pratapadak.cricketscorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pratapadak.cricketscorer.R;

/** View binding of fragment_edit_match (the edit-match screen). */
public final class FragmentEditMatchBinding {
    private final View root;
    public final ListView listViewTeamA;
    public final ListView listViewTeamB;
    public final Button buttonAddANewPlayer;
    public final Button buttonEditTeamA;
    public final Button buttonEditTeamB;
    public final Button buttonCommonPlayer;
    public final Button buttonSwap;
    public final Button buttonMakeCaptain;
    public final Button buttonMakeKeeper;
    public final Button buttonRemovePlayer;
    public final Button buttonIncreaseOver;
    public final Button buttonDecreaseOver;
    public final Button buttonMatchSettings;
    public final Button buttonDeleteMatch;
    public final TextView textViewTeamAName;
    public final TextView textViewTeamBName;
    public final TextView editTextOver;
    public final TextView textViewMatchInfo;
    public final TextView textViewTeamACount;
    public final TextView textViewTeamBCount;
    public final TextView textViewMatchNumber;

    /**
     * findViewById is generic, so each result is cast to its field's type. A view of another class
     * under an id throws ClassCastException here, and an id that is not found leaves the field
     * null.
     */
    private FragmentEditMatchBinding(View root) {
        this.root = root;
        listViewTeamA = root.findViewById(R.id.listViewTeamA);
        listViewTeamB = root.findViewById(R.id.listViewTeamB);
        buttonAddANewPlayer = root.findViewById(R.id.buttonAddANewPlayer);
        buttonEditTeamA = root.findViewById(R.id.buttonEditTeamA);
        buttonEditTeamB = root.findViewById(R.id.buttonEditTeamB);
        buttonCommonPlayer = root.findViewById(R.id.buttonCommonPlayer);
        buttonSwap = root.findViewById(R.id.buttonSwap);
        buttonMakeCaptain = root.findViewById(R.id.buttonMakeCaptain);
        buttonMakeKeeper = root.findViewById(R.id.buttonMakeKeeper);
        buttonRemovePlayer = root.findViewById(R.id.buttonRemovePlayer);
        buttonIncreaseOver = root.findViewById(R.id.buttonIncreaseOver);
        buttonDecreaseOver = root.findViewById(R.id.buttonDecreaseOver);
        buttonMatchSettings = root.findViewById(R.id.buttonMatchSettings);
        buttonDeleteMatch = root.findViewById(R.id.buttonDeleteMatch);
        textViewTeamAName = root.findViewById(R.id.textViewTeamAName);
        textViewTeamBName = root.findViewById(R.id.textViewTeamBName);
        // Typed as TextView. An EditText found under this id still fits because it extends
        // TextView, but only TextView methods are reachable through this field.
        editTextOver = root.findViewById(R.id.editTextOver);
        textViewMatchInfo = root.findViewById(R.id.textViewMatchInfo);
        textViewTeamACount = root.findViewById(R.id.textViewTeamACount);
        textViewTeamBCount = root.findViewById(R.id.textViewTeamBCount);
        textViewMatchNumber = root.findViewById(R.id.textViewMatchNumber);
    }

    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns parent rather than the new
     * layout, so root and getRoot then refer to parent. The lookups still work because
     * findViewById searches parent's whole subtree.
     */
    public static FragmentEditMatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentEditMatchBinding(inflater.inflate(R.layout.fragment_edit_match, parent, attachToParent));
    }
}
