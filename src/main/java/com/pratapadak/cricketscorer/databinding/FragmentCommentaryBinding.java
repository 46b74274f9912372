/*
 * Wraps an already inflated commentary layout and looks up its team name and score text views
 * once, when bind is called.
 */
package com.pratapadak.cricketscorer.databinding;

import android.view.View;
import android.widget.TextView;

import com.pratapadak.cricketscorer.R;

/** View binding of fragment_commentary. */
public final class FragmentCommentaryBinding {
    private final View root;
    public final TextView textViewTeamNameC;
    public final TextView textViewTeamScoreC;

    private FragmentCommentaryBinding(View root) {
        this.root = root;
        textViewTeamNameC = root.findViewById(R.id.textViewTeamNameC);
        textViewTeamScoreC = root.findViewById(R.id.textViewTeamScoreC);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Does no inflating. An id that is absent under root leaves its field null.
     */
    public static FragmentCommentaryBinding bind(View root) {
        return new FragmentCommentaryBinding(root);
    }
}
