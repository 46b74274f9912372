/*
 * Stores the stats tab's root, empty-state text, result list and two spinners as public final
 * fields. The constructor only assigns them, so the caller must find each view and pass it in this
 * order.
 */
package com.pratapadak.cricketscorer.databinding;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout/fragment_view_stat (the Stats tab). */
public final class FragmentViewStatBinding {
    public final LinearLayout root;
    public final TextView emptyViewS;
    public final RecyclerView recycleViewStat;
    public final Spinner spinnerDetails;
    public final Spinner spinnerSelectStatType;

    /**
     * Both spinners share a type, so passing them in swapped order compiles and binds each field
     * to the other spinner.
     */
    public FragmentViewStatBinding(LinearLayout root, TextView emptyViewS, RecyclerView recycleViewStat,
            Spinner spinnerDetails, Spinner spinnerSelectStatType) {
        this.root = root;
        this.emptyViewS = emptyViewS;
        this.recycleViewStat = recycleViewStat;
        this.spinnerDetails = spinnerDetails;
        this.spinnerSelectStatType = spinnerSelectStatType;
    }
}
