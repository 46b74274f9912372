/*
 * Stores the toss screen's root, its proceed and reset buttons, the coin image and the result text
 * as public final fields. The constructor only assigns them, so the caller must find each view
 * first and pass them in this order.
 */
package com.pratapadak.cricketscorer.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_match_toss; TossFragment looks the views up. */
public final class FragmentMatchTossBinding {
    public final ConstraintLayout root;
    public final Button buttonProceed2;
    public final Button buttonTossReset;
    public final ImageView coin;
    public final TextView textViewCoinResult;

    public FragmentMatchTossBinding(ConstraintLayout root, Button buttonProceed2, Button buttonTossReset,
            ImageView coin, TextView textViewCoinResult) {
        this.root = root;
        this.buttonProceed2 = buttonProceed2;
        this.buttonTossReset = buttonTossReset;
        this.coin = coin;
        this.textViewCoinResult = textViewCoinResult;
    }
}
