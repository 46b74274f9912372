package app.stats;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.adapters.PlayerStatAdapter;
import app.cricket.adapters.StatFragment;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

import app.result.ErrorCodeException;
import com.firebase.ui.auth.IdpResponse;

import androidx.activity.result.ActivityResultCallback;

import com.pratapadak.cricketscorer.LoginActivity;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.main.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;
import lazy.ValueProvider;

import androidx.lifecycle.Observer;

import playerdata.PlayerStatClient;

import com.pratapadak.cricketscorer.databinding.FragmentViewStatBinding;
import statdata.TeamStatClient;

/**
 * One class serving four targets; kind records which constructor was used, and each callback
 * assumes the matching target type.
 */
public final class UiCallback implements LazyValue.ReadyHandler, ActivityResultCallback, Observer {

    public final Object target;

    public final int kind;

    public UiCallback(PlayerStatsSource target) {
        kind = 0;
        this.target = target;
    }

    public UiCallback(TeamStatsSource target) {
        kind = 1;
        this.target = target;
    }

    public UiCallback(LoginActivity target) {
        kind = 2;
        this.target = target;
    }

    public UiCallback(StatFragment target) {
        kind = 3;
        this.target = target;
    }

    @Override
    public void onReady(ValueProvider future) {
        // Any kind other than 0 is treated as team stats, so only kinds 0 and 1 may reach onReady.
        switch (kind) {
            case 0:
                PlayerStatsSource playerData = (PlayerStatsSource) target;
                PlayerStatClient playerStatClient = (PlayerStatClient) future.get();
                // Publishes the ready client so getToken can use it.
                playerData.latestValue.set(playerStatClient);
                break;
            default:
                TeamStatsSource teamData = (TeamStatsSource) target;
                TeamStatClient teamStatClient = (TeamStatClient) future.get();
                teamData.latestValue.set(teamStatClient);
                break;
        }
    }

    @Override
    public void onChanged(Object newPlayers) {
        StatFragment this_ = (StatFragment) target;
        List list = (List) newPlayers;
        int initMarker = StatFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // An empty list hides the list and shows the no-stats message.
        if (list.isEmpty()) {
            FragmentViewStatBinding binding = this_.binding;
            Intrinsics.checkNotNull(binding);
            ((RecyclerView) binding.statList).setVisibility(View.GONE);
            FragmentViewStatBinding binding1 = this_.binding;
            Intrinsics.checkNotNull(binding1);
            ((TextView) binding1.emptyText).setVisibility(View.VISIBLE);
            FragmentViewStatBinding binding2 = this_.binding;
            Intrinsics.checkNotNull(binding2);
            ((TextView) binding2.emptyText).setText(this_.getString(R.string.no_stat_available));
        } else {
            FragmentViewStatBinding binding = this_.binding;
            Intrinsics.checkNotNull(binding);
            ((RecyclerView) binding.statList).setVisibility(View.VISIBLE);
            FragmentViewStatBinding binding2 = this_.binding;
            Intrinsics.checkNotNull(binding2);
            ((TextView) binding2.emptyText).setVisibility(View.GONE);
            // The adapter must be initialised before data arrives; otherwise a null-check failure
            // is thrown for myStatAdapter.
            PlayerStatAdapter playerStatAdapter = this_.myStatAdapter;
            if (playerStatAdapter != null) {
                FragmentViewStatBinding binding1 = this_.binding;
                Intrinsics.checkNotNull(binding1);
                int category = ((Spinner) binding1.categorySpinner).getSelectedItemPosition();
                List spinnerItemList = this_.spinnerItemList;
                FragmentViewStatBinding binding3 = this_.binding;
                Intrinsics.checkNotNull(binding3);
                // The stat name comes from the list built for the current category, indexed by the
                // stat spinner position.
                String statName = (String) spinnerItemList.get(((Spinner) binding3.statSpinner).getSelectedItemPosition());

                Intrinsics.checkNotNullParameter(newPlayers, "newPlayers");
                Intrinsics.checkNotNullParameter(statName, "newStatName");
                playerStatAdapter.setPlayers(list);
                playerStatAdapter.setStatName(statName);
                playerStatAdapter.setCategory(category);
                // Notifies the adapter of the new data after players, stat name and category are
                // all set.
                playerStatAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myStatAdapter");
                throw null;
            }
        }
    }

    @Override
    public void onActivityResult(Object authResult) {
        LoginActivity loginActivity = (LoginActivity) target;
        FirebaseAuthUIAuthenticationResult result = (FirebaseAuthUIAuthenticationResult) authResult;
        int index = LoginActivity.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        IdpResponse status = result.getIdpResponse();
        Integer intValue = result.getResultCode();
        // Result code -1 is RESULT_OK; anything else, including null, is a failure, and its detail
        // is shown only when an error is present.
        if (intValue == null || intValue.intValue() != -1) {
            if (status != null) {
                ErrorCodeException error = status.getError();
                if (error != null) {
                    Toast.makeText(loginActivity.getApplicationContext(), error.getMessage(), 0).show();
                }
            }
        } else {
            Intent intent = new Intent(loginActivity, MainActivity.class);
            loginActivity.startActivity(intent);
            // Finishing removes the login screen from the back stack.
            loginActivity.finish();
        }
    }
}
