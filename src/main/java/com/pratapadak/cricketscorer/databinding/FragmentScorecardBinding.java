/*
 * Inflates the scorecard layout and looks up its seven text views once, in the private
 * constructor, exposing them as public final fields. inflate is the only way to build one, and
 * getRoot returns whatever view the inflater returned.
 */
package com.pratapadak.cricketscorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pratapadak.cricketscorer.R;

/** View binding of fragment_scorecard. */
public final class FragmentScorecardBinding {
    private final View root;
    public final TextView textViewRun;
    public final TextView textViewExtraDetails;
    public final TextView textViewTotal;
    public final TextView textViewTotalDetails;
    public final TextView textViewTeamName;
    public final TextView textViewTeamScore;
    public final TextView textViewDidNotBat;

    /**
     * A missing id leaves its field null. A view of another class throws ClassCastException,
     * because findViewById casts to the field's type.
     */
    private FragmentScorecardBinding(View root) {
        this.root = root;
        textViewRun = root.findViewById(R.id.textViewRun);
        textViewExtraDetails = root.findViewById(R.id.textViewExtraDetails);
        textViewTotal = root.findViewById(R.id.textViewTotal);
        textViewTotalDetails = root.findViewById(R.id.textViewTotalDetails);
        textViewTeamName = root.findViewById(R.id.textViewTeamName);
        textViewTeamScore = root.findViewById(R.id.textViewTeamScore);
        textViewDidNotBat = root.findViewById(R.id.textViewDidNotBat);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true the inflater returns parent, so root becomes parent rather than the
     * scorecard layout itself.
     */
    public static FragmentScorecardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentScorecardBinding(inflater.inflate(R.layout.fragment_scorecard, parent, attachToParent));
    }
}
