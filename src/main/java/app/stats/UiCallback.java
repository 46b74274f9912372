package app.stats;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.adapters.PlayerStatAdapter;
import app.cricket.adapters.StatFragment;

import authresult.SignInOutcome;

import authui.SignInError;
import authui.SignInResponse;

import callbacks.ResultCallback;

import com.pratapadak.cricketscorer.LoginActivity;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.main.MainActivity;

import java.util.List;

import lazy.LazyValue;
import lazy.ValueProvider;

import observers.ChangeObserver;

import playerdata.PlayerStatClient;

import statdata.StatBinding;
import statdata.TeamStatClient;

/**
 * One class serving four targets; kind records which constructor was used, and each callback
 * assumes the matching target type.
 */
public final class UiCallback implements LazyValue.ReadyHandler, ResultCallback, ChangeObserver {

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
        e4.e_2.d(this_, "this$0");
        // An empty list hides the list and shows the no-stats message.
        if (list.isEmpty()) {
            StatBinding binding = this_.binding;
            e4.e_2.b(binding);
            ((RecyclerView) binding.statList).setVisibility(View.GONE);
            StatBinding binding1 = this_.binding;
            e4.e_2.b(binding1);
            ((TextView) binding1.emptyText).setVisibility(View.VISIBLE);
            StatBinding binding2 = this_.binding;
            e4.e_2.b(binding2);
            ((TextView) binding2.emptyText).setText(this_.I(R.string.no_stat_available));
        } else {
            StatBinding binding = this_.binding;
            e4.e_2.b(binding);
            ((RecyclerView) binding.statList).setVisibility(View.VISIBLE);
            StatBinding binding2 = this_.binding;
            e4.e_2.b(binding2);
            ((TextView) binding2.emptyText).setVisibility(View.GONE);
            // The adapter must be initialised before data arrives; otherwise a null-check failure
            // is thrown for myStatAdapter.
            PlayerStatAdapter playerStatAdapter = this_.myStatAdapter;
            if (playerStatAdapter != null) {
                StatBinding binding1 = this_.binding;
                e4.e_2.b(binding1);
                int category = ((Spinner) binding1.categorySpinner).getSelectedItemPosition();
                List spinnerItemList = this_.getSpinnerItemList();
                StatBinding binding3 = this_.binding;
                e4.e_2.b(binding3);
                // The stat name comes from the list built for the current category, indexed by the
                // stat spinner position.
                String statName = (String) spinnerItemList.get(((Spinner) binding3.statSpinner).getSelectedItemPosition());

                e4.e_2.d(newPlayers, "newPlayers");
                e4.e_2.d(statName, "newStatName");
                playerStatAdapter.players = list;
                playerStatAdapter.statName = statName;
                playerStatAdapter.category = category;
                // Notifies the adapter of the new data after players, stat name and category are
                // all set.
                playerStatAdapter.a_5.b();
            } else {
                e4.e_2.i("myStatAdapter");
                throw null;
            }
        }
    }

    @Override
    public void onResult(Object authResult) {
        LoginActivity loginActivity = (LoginActivity) target;
        SignInOutcome result = (SignInOutcome) authResult;
        int index = LoginActivity.NO_REQUEST_CODE;
        e4.e_2.d(loginActivity, "this$0");
        e4.e_2.c(result, "result");
        SignInResponse status = result.response;
        Integer intValue = result.resultCode;
        // Result code -1 is RESULT_OK; anything else, including null, is a failure, and its detail
        // is shown only when an error is present.
        if (intValue == null || intValue.intValue() != -1) {
            if (status != null) {
                SignInError error = status.error;
                if (error != null) {
                    Toast.makeText(loginActivity.getApplicationContext(), error.detail, 0).show();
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
