/*
 * Serves as one callback object for four targets. It stores the provider resolved for either token
 * source, routes LoginActivity's sign-in result, and renders stat lists in StatFragment. Each
 * constructor fixes kind and target together, and each callback method casts target to the type it
 * expects. So handle suits only kinds 0 and 1, onActivityResult kind 2 and onChanged kind 3; any
 * other pairing throws ClassCastException.
 */
package app.stats;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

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

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import androidx.lifecycle.Observer;

import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;

import com.pratapadak.cricketscorer.databinding.FragmentViewStatBinding;
import com.google.firebase.auth.internal.InternalAuthProvider;

public final class UiCallback implements Deferred.DeferredHandler, ActivityResultCallback, Observer {

    /**
     * Typed as Object because four unrelated targets share this field; kind records which one it
     * holds.
     */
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
    public void handle(Provider provider) {
        // Any kind other than 0 is treated as team stats, so only kinds 0 and 1 may reach handle.
        switch (kind) {
            case 0:
                PlayerStatsSource playerSource = (PlayerStatsSource) target;
                InternalAppCheckTokenProvider appCheckProvider = (InternalAppCheckTokenProvider) provider.get();
                // Once this is set, getToken on the source stops delivering null tokens and asks
                // this provider instead.
                playerSource.latestValue.set(appCheckProvider);
                break;
            default:
                TeamStatsSource teamSource = (TeamStatsSource) target;
                InternalAuthProvider authProvider = (InternalAuthProvider) provider.get();
                teamSource.latestValue.set(authProvider);
                break;
        }
    }

    @Override
    public void onChanged(Object newPlayers) {
        // Kotlin's checkNotNullParameter throws if the captured fragment is null.
        StatFragment fragment = (StatFragment) target;
        List list = (List) newPlayers;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty list shows the empty view with the no-stat text in place of the list; each
        // checkNotNull throws if the fragment's binding is null.
        if (list.isEmpty()) {
            FragmentViewStatBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.recycleViewStat.setVisibility(View.GONE);
            FragmentViewStatBinding binding1 = fragment.binding;
            Intrinsics.checkNotNull(binding1);
            binding1.emptyViewS.setVisibility(View.VISIBLE);
            FragmentViewStatBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.emptyViewS.setText(fragment.getString(R.string.no_stat_available));
        } else {
            FragmentViewStatBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.recycleViewStat.setVisibility(View.VISIBLE);
            FragmentViewStatBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.emptyViewS.setVisibility(View.GONE);
            PlayerStatAdapter playerStatAdapter = fragment.myStatAdapter;
            if (playerStatAdapter != null) {
                FragmentViewStatBinding binding1 = fragment.binding;
                Intrinsics.checkNotNull(binding1);
                // Category is the selected index of the stat-type spinner. The stat name is the
                // spinnerItemList entry at the details spinner's index, so index 2 picks
                // spinnerItemList.get(2). A position outside the list, such as -1 when nothing is
                // selected, throws IndexOutOfBoundsException.
                int category = binding1.spinnerSelectStatType.getSelectedItemPosition();
                List spinnerItemList = fragment.spinnerItemList;
                FragmentViewStatBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                String statName = (String) spinnerItemList.get(binding3.spinnerDetails.getSelectedItemPosition());

                Intrinsics.checkNotNullParameter(newPlayers, "newPlayers");
                Intrinsics.checkNotNullParameter(statName, "newStatName");
                // The adapter receives the list, stat name and category before
                // notifyDataSetChanged, so one redraw uses all three.
                playerStatAdapter.setPlayers(list);
                playerStatAdapter.setStatName(statName);
                playerStatAdapter.setCategory(category);
                playerStatAdapter.notifyDataSetChanged();
            } else {
                // A null myStatAdapter means it was never initialised. The Kotlin helper throws
                // UninitializedPropertyAccessException, so this branch never returns.
                Intrinsics.throwUninitializedPropertyAccessException("myStatAdapter");
                throw null;
            }
        }
    }

    @Override
    public void onActivityResult(Object authResult) {
        LoginActivity loginActivity = (LoginActivity) target;
        FirebaseAuthUIAuthenticationResult result = (FirebaseAuthUIAuthenticationResult) authResult;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        IdpResponse response = result.getIdpResponse();
        Integer resultCode = result.getResultCode();
        // Anything but RESULT_OK, including null, is a failure, and its detail
        // is shown only when an error is present.
        if (resultCode == null || resultCode.intValue() != Activity.RESULT_OK) {
            // A null response or a null error shows nothing, so the failure passes silently and
            // the activity stays open.
            if (response != null) {
                ErrorCodeException error = response.getError();
                if (error != null) {
                    Toast.makeText(loginActivity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // On success, MainActivity is started and LoginActivity is finished, so back
            // navigation from the main screen does not return to sign-in.
            Intent intent = new Intent(loginActivity, MainActivity.class);
            loginActivity.startActivity(intent);
            loginActivity.finish();
        }
    }
}
