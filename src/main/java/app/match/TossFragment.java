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

import app.binding.FragmentTossBinding;
import g.d_2;
import x0.o_2;
import x0.p_2;

public final class TossFragment extends androidx.fragment.app.k_2 {

    public static final int INITIAL_STATE = 0;
    public FragmentTossBinding binding;
    public MatchViewModel viewModel;

    public TossFragment() {
    }

    @Override
    public View T(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        e4.e_2.d(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_match_toss, container, false);
        // id follows each lookup so that the exception below names the first view that is missing.
        int id = R.id.buttonProceed2;
        Button button = (Button) d_2.d(rootView, R.id.buttonProceed2);
        if (button != null) {
            id = R.id.buttonTossReset;
            Button button2 = (Button) d_2.d(rootView, R.id.buttonTossReset);
            if (button2 != null) {
                id = R.id.coin;
                ImageView imageView = (ImageView) d_2.d(rootView, R.id.coin);
                if (imageView != null) {
                    id = R.id.textViewCoinResult;
                    TextView textView = (TextView) d_2.d(rootView, R.id.textViewCoinResult);
                    if (textView != null) {
                        // The binding is built only when all four views were found.
                        binding = new FragmentTossBinding((ConstraintLayout) rootView, button, button2, imageView, textView);
                        p_2 viewModelProvider = new p_2(j0());
                        o_2 viewModel = viewModelProvider.a(MatchViewModel.class);
                        e4.e_2.c(viewModel, "ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)");
                        this.viewModel = (MatchViewModel) viewModel;
                        FragmentTossBinding fragmentTossBinding = this.binding;
                        e4.e_2.b(fragmentTossBinding);
                        ConstraintLayout constraintLayout = (ConstraintLayout) fragmentTossBinding.root;
                        e4.e_2.c(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        String rn = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(rn));
    }

    @Override
    public void b0() {
        Q = true;
        // Listener kinds: 0 is proceed, 1 is reset and 2 is the coin.
        FragmentTossBinding binding = this.binding;
        e4.e_2.b(binding);
        ((Button) binding.buttonProceed2).setOnClickListener(new TossClickListener(this, 0));
        binding = this.binding;
        e4.e_2.b(binding);
        ((Button) binding.buttonTossReset).setOnClickListener(new TossClickListener(this, 1));
        binding = this.binding;
        e4.e_2.b(binding);
        ((ImageView) binding.coin).setOnClickListener(new TossClickListener(this, 2));
    }

    public final void flipCoin(int toss) {
        FragmentTossBinding binding = this.binding;
        e4.e_2.b(binding);
        ImageView coin = (ImageView) binding.coin;
        e4.e_2.c(coin, "binding.coin");

        // Heads is the default, so any toss value other than 2 gives heads.
        w6.e_2 image = new w6.e_2();
        image.o = R.drawable.heads;
        w6.f_2 result = new w6.f_2<>();
        result.o = "It's HEAD";
        // 2 stands for tails
        if (toss == 2) {
            image.o = R.drawable.tails;
            result.o = "It's TAIL";
        }

        // The coin stays unclickable during the flip so that a second tap cannot start another
        // spin.
        coin.setClickable(false);

        binding = this.binding;
        e4.e_2.b(binding);
        Button button = (Button) binding.buttonTossReset;
        e4.e_2.c(button, "binding.buttonTossReset");
        // The reset button stays hidden until CoinLandTask shows it after landing.
        button.setVisibility(View.GONE);

        binding = this.binding;
        e4.e_2.b(binding);
        ((TextView) binding.textViewCoinResult).setText("coin flipping...");

        // 9000 degrees over 3000 ms is 25 full turns. As a multiple of 360, it leaves the coin
        // facing front when it stops.
        final int rotationYAngle = 9000;
        final int duration = 3000;

        ViewPropertyAnimator animatorX = coin.animate();
        animatorX.setDuration(duration);
        animatorX.rotationYBy(rotationYAngle);
        // The end action runs only if the animation ends normally, not when it is cancelled.
        animatorX.withEndAction(new CoinLandTask(coin, image, this, result));
    }
}
