/*
 * Runs the coin toss screen. onCreateView inflates the toss layout, checks that the four required
 * views exist, builds the binding and fetches the activity-scoped MatchViewModel; onStart then
 * wires the proceed, reset and coin views to listeners. flipCoin picks heads or tails from its
 * argument, locks the coin, hides reset and spins the coin for three seconds, after which
 * CoinLandTask shows the outcome.
 */
package app.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pratapadak.cricketscorer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.pratapadak.cricketscorer.databinding.FragmentMatchTossBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TossFragment extends androidx.fragment.app.Fragment {

    public static final int INITIAL_STATE = 0;
    /**
     * Null until onCreateView builds it; each method here reads it through checkNotNull, so
     * calling them before the view exists throws.
     */
    public FragmentMatchTossBinding binding;
    public MatchViewModel modelMatch;

    public TossFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_match_toss, container, false);
        // id always holds the view being looked up, so on failure the message names the first one
        // missing; with the coin absent, the resource name of R.id.coin is reported.
        int id = R.id.buttonProceed2;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonProceed2);
        if (button != null) {
            id = R.id.buttonTossReset;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonTossReset);
            if (button2 != null) {
                id = R.id.coin;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.coin);
                if (imageView != null) {
                    id = R.id.textViewCoinResult;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewCoinResult);
                    if (textView != null) {
                        binding = new FragmentMatchTossBinding((ConstraintLayout) rootView, button, button2, imageView, textView);
                        // Scoped to the activity, so fragments of the same activity that ask for
                        // MatchViewModel get the same instance.
                        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
                        ViewModel viewModel = viewModelProvider.get(MatchViewModel.class);
                        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)");
                        this.modelMatch = (MatchViewModel) viewModel;
                        FragmentMatchTossBinding fragmentTossBinding = this.binding;
                        Intrinsics.checkNotNull(fragmentTossBinding);
                        ConstraintLayout constraintLayout = fragmentTossBinding.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        String rn = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(rn));
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentMatchTossBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Each onStart sets fresh listeners, replacing earlier ones; the number picks the action:
        // 0 for proceed, 1 for reset, 2 for the coin.
        binding.buttonProceed2.setOnClickListener(new MatchDialogClickListener(this, 0));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.buttonTossReset.setOnClickListener(new MatchDialogClickListener(this, 1));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.coin.setOnClickListener(new MatchDialogClickListener(this, 2));
    }

    /**
     * Only 2 means tails; any other value, such as 1, keeps the heads image and text.
     */
    public final void flipCoin(int toss) {
        FragmentMatchTossBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView coin = binding.coin;
        Intrinsics.checkNotNullExpressionValue(coin, "binding.coin");

        Ref.IntRef image = new Ref.IntRef();
        image.element = R.drawable.heads;
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        result.element = "It's HEAD";
        // 2 stands for tails
        if (toss == 2) {
            image.element = R.drawable.tails;
            result.element = "It's TAIL";
        }

        // Keeps a second tap on the spinning coin from starting another flip.
        coin.setClickable(false);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Button button = binding.buttonTossReset;
        Intrinsics.checkNotNullExpressionValue(button, "binding.buttonTossReset");
        // Stays hidden until CoinLandTask makes it visible when the spin ends.
        button.setVisibility(View.GONE);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.textViewCoinResult.setText("coin flipping...");

        // 9000 degrees over 3000 ms is 25 full turns, ending face-on as it began; rotationYBy adds
        // to the current angle, so each flip spins on from where the last one stopped.
        final int rotationYAngle = 9000;
        final int duration = 3000;

        ViewPropertyAnimator animatorX = coin.animate();
        animatorX.setDuration(duration);
        animatorX.rotationYBy(rotationYAngle);
        // The animator starts by itself on the next frame without a start call, and the end action
        // runs only if the spin ends rather than being cancelled.
        animatorX.withEndAction(new CoinLandTask(coin, image, this, result));
    }
}
