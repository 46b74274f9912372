package app.match;

import android.view.View;
import android.widget.ImageView;

import com.pratapadak.cricketscorer.databinding.FragmentMatchTossBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Runs as the end action of the coin spin started by TossFragment.flipCoin, showing the chosen
 * face and result text and bringing back the reset button.
 */
public final class CoinLandTask implements Runnable {

    public final ImageView coinView;
    public final Ref.IntRef coinImage;
    public final TossFragment tossFragment;
    public final Ref.ObjectRef coinResult;

    public CoinLandTask(ImageView coinView, Ref.IntRef coinImage,
                        TossFragment tossFragment, Ref.ObjectRef coinResult) {
        this.coinView = coinView;
        this.coinImage = coinImage;
        this.tossFragment = tossFragment;
        this.coinResult = coinResult;
    }

    @Override
    public final void run() {
        FragmentMatchTossBinding binding;


        // The image and text arrive through Ref holders filled in by flipCoin before the animation
        // began.
        coinView.setImageResource(coinImage.element);
        binding = tossFragment.binding;
        // Throws if the fragment's binding is null by the time the spin finishes.
        Intrinsics.checkNotNull(binding);
        binding.textViewCoinResult.setText((CharSequence) coinResult.element);

        binding = tossFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.buttonTossReset.setVisibility(View.VISIBLE);
    }
}
