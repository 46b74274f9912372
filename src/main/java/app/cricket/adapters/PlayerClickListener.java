/*
 * On click, passes the stored player to the stored callback, so many views can share one handler
 * while each carries its own player.
 */
package app.cricket.adapters;

import android.view.View;

import cricket.stats.Player;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Performs same event on click
 * of a set of views where each
 * view corresponds one player
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Untyped Function1, so any return value from invoke is discarded.
     */
    public final Function1 listener;
    public final Player player;

    public PlayerClickListener(Function1 listener, Player player, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run identical code, so kind does not change behavior.
        switch (kind) {
            case 0:
                // A null listener or player is caught only here, at click time, not in the
                // constructor.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(player, "$player");
                listener.invoke(player);
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(player, "$player");
                listener.invoke(player);
        }
    }
}
