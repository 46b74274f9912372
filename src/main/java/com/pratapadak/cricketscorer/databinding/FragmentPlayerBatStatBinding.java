package com.pratapadak.cricketscorer.databinding;

import android.view.View;

/** Binding of fragment_player_bat_stat; its caller only binds it and looks its list up itself. */
public final class FragmentPlayerBatStatBinding {
    /**
     * rootView is ignored, and the returned binding holds no views.
     */
    public static FragmentPlayerBatStatBinding bind(View rootView) {
        return new FragmentPlayerBatStatBinding();
    }
}
