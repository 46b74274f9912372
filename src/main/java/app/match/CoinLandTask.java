package app.match;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.FragmentTossBinding;

/**
 * Runs as the end action of the coin flip animation. It shows the landed face and result text,
 * then reveals the reset button that was hidden when the flip began.
 */
public final class CoinLandTask implements Runnable {

    public final ImageView coinView;
    public final w6.e_2 coinImage;
    public final TossFragment tossFragment;
    public final w6.f_2 coinResult;

    public CoinLandTask(ImageView coinView, w6.e_2 coinImage,
                        TossFragment tossFragment, w6.f_2 coinResult) {
        this.coinView = coinView;
        this.coinImage = coinImage;
        this.tossFragment = tossFragment;
        this.coinResult = coinResult;
    }

    @Override
    public final void run() {
        FragmentTossBinding binding;

        final ImageView coin = coinView;
        final w6.e_2 imageCoin = coinImage;
        TossFragment tossFragment = this.tossFragment;
        w6.f_2 result = this.coinResult;

        // The face and text were chosen before the flip, but they are applied only now that the
        // spin has finished.
        coin.setImageResource(imageCoin.o);
        binding = tossFragment.binding;
        e4.e_2.b(binding);
        ((TextView) binding.textViewCoinResult).setText((CharSequence) result.o);

        binding = tossFragment.binding;
        e4.e_2.b(binding);
        ((Button) binding.buttonTossReset).setVisibility(View.VISIBLE);
    }
}
