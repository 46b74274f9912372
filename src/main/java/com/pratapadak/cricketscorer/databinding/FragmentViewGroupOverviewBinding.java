/*
 * Stores the group overview's two buttons, progress bar and five text views as public final fields
 * for the caller to fill and wire up.
 */
package com.pratapadak.cricketscorer.databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of layout/fragment_view_group_overview (the Overview tab). */
public final class FragmentViewGroupOverviewBinding {
    public final Button buttonCalculateGroupStat;
    public final Button buttonUnfollowGroup;
    public final ProgressBar progressBar;
    public final TextView textViewGroupName;
    public final TextView textViewMatchNo1;
    public final TextView textViewPlayerNo;
    public final TextView textViewProgress;
    public final TextView textViewScorerMail;

    /**
     * Accepts thirteen arguments but keeps only eight. rootView, nestedScrollView, textView22,
     * textView26 and textView28 are not stored, so callers that need the root or those views must
     * hold their own references. Keep the parameter order in step with callers: eight adjacent
     * arguments are TextViews, and a swap would still compile.
     */
    public FragmentViewGroupOverviewBinding(NestedScrollView rootView, Button buttonCalculateGroupStat,
            Button buttonUnfollowGroup, NestedScrollView nestedScrollView, ProgressBar progressBar,
            TextView textView22, TextView textView26, TextView textView28, TextView textViewGroupName,
            TextView textViewMatchNo1, TextView textViewPlayerNo, TextView textViewProgress,
            TextView textViewScorerMail) {
        this.buttonCalculateGroupStat = buttonCalculateGroupStat;
        this.buttonUnfollowGroup = buttonUnfollowGroup;
        this.progressBar = progressBar;
        this.textViewGroupName = textViewGroupName;
        this.textViewMatchNo1 = textViewMatchNo1;
        this.textViewPlayerNo = textViewPlayerNo;
        this.textViewProgress = textViewProgress;
        this.textViewScorerMail = textViewScorerMail;
    }
}
