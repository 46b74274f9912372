/*
 * Bundles a list screen's root, empty-state text, add button and recycler list with a variant
 * number. The constructor only stores them, so the caller must find each view and pass it in.
 */
package com.pratapadak.cricketscorer.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout/fragment_view_matches (variant 1) and layout/fragment_player_list
 * (variant 0), which have the same shape.
 */
public final class FragmentBinding {
    public final FrameLayout root;
    public final TextView emptyView;
    public final FloatingActionButton fabAdd;
    public final RecyclerView recyclerView;
    /**
     * Stored as given with no check, so any int is accepted.
     */
    public final int variant;

    public FragmentBinding(FrameLayout root, TextView emptyView, FloatingActionButton fabAdd,
            RecyclerView recyclerView, int variant) {
        this.root = root;
        this.emptyView = emptyView;
        this.fabAdd = fabAdd;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }
}
