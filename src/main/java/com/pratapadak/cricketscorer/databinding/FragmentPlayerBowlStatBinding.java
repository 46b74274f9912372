package com.pratapadak.cricketscorer.databinding;

import android.view.View;

/** Binding of fragment_player_bowl_stat; its caller only binds it and looks its list up itself. */
public final class FragmentPlayerBowlStatBinding {
    /**
     * Ignores rootView; the caller looks its views up itself.
     */
    public static FragmentPlayerBowlStatBinding bind(View rootView) {
        return new FragmentPlayerBowlStatBinding();
    }
}
