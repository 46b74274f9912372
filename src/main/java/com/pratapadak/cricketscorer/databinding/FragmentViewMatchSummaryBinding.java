/*
 * Inflates the match summary layout and looks up its nine text views, the save button and the
 * player points list once, in the private constructor. Callers reach them through public final
 * fields.
 */
package com.pratapadak.cricketscorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pratapadak.cricketscorer.R;

/** View binding of fragment_view_match_summary. */
public final class FragmentViewMatchSummaryBinding {
    /**
     * Holds whatever the inflater returned: the new layout, or parent when inflate was called with
     * attachToParent true.
     */
    private final View root;
    public final TextView textViewMatchInfoMSu;
    public final TextView textViewTeamANameMSu;
    public final TextView textViewTeamBNameMSu;
    public final TextView textViewTeamARunMSu;
    public final TextView textViewTeamAOverMSu;
    public final TextView textViewTeamBRunMSu;
    public final TextView textViewTeamBOverMSu;
    public final TextView textViewMatchStatusMSu;
    public final TextView textViewMOM;
    public final Button buttonSaveMatchToCloud;
    /**
     * Only looked up here. The list still needs a layout manager and an adapter from the caller
     * before it shows any rows.
     */
    public final RecyclerView rvPlayerPoints;

    /**
     * A missing id leaves its field null. A view of a different class under an id throws
     * ClassCastException at this point, not later.
     */
    private FragmentViewMatchSummaryBinding(View root) {
        this.root = root;
        textViewMatchInfoMSu = root.findViewById(R.id.textViewMatchInfoMSu);
        textViewTeamANameMSu = root.findViewById(R.id.textViewTeamANameMSu);
        textViewTeamBNameMSu = root.findViewById(R.id.textViewTeamBNameMSu);
        textViewTeamARunMSu = root.findViewById(R.id.textViewTeamARunMSu);
        textViewTeamAOverMSu = root.findViewById(R.id.textViewTeamAOverMSu);
        textViewTeamBRunMSu = root.findViewById(R.id.textViewTeamBRunMSu);
        textViewTeamBOverMSu = root.findViewById(R.id.textViewTeamBOverMSu);
        textViewMatchStatusMSu = root.findViewById(R.id.textViewMatchStatusMSu);
        textViewMOM = root.findViewById(R.id.textViewMOM);
        buttonSaveMatchToCloud = root.findViewById(R.id.buttonSaveMatchToCloud);
        rvPlayerPoints = root.findViewById(R.id.rvPlayerPoints);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Each call inflates a fresh view tree, so two bindings made by separate calls do not share
     * views.
     */
    public static FragmentViewMatchSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentViewMatchSummaryBinding(inflater.inflate(R.layout.fragment_view_match_summary, parent, attachToParent));
    }
}
