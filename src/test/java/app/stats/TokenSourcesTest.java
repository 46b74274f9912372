/*
 * Checks that two token sources, one built on an app-check token provider and one on an auth
 * provider, pass each fetched token or failure to a listener and forward change notifications.
 * Each fetch hands the source a callback that posts onto a single-thread scheduled executor. The
 * helper then drains the main looper and waits on that executor, so each outcome is recorded
 * before the next step. Every outcome is appended as a tagged string to one shared list, so the
 * final assertion checks both the values and the order they arrived in.
 */
package app.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.component.ComponentData;
import auth.internal.RequestPayload;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import connection.ConnectionManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import runtime.LazyValueHolder;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.internal.InternalTokenResult;
import tokens.ScheduledTokenCallback;
import tokens.TokenSource;

@RunWith(RobolectricTestRunner.class)
public class TokenSourcesTest {
    /**
     * Shared log for every path; the "token:", "error:" and "changed:" prefixes tell success,
     * failure and change notifications apart in the final assertion.
     */
    private final List<String> heard = new ArrayList<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final ConnectionManager.Listener listener = new ConnectionManager.Listener() {
        public void onSuccess(String token) { heard.add("token:" + token); }
        public void onError(String error) { heard.add("error:" + error); }
    };

    /**
     * The order matters: idling the main looper lets the provider task's listeners fire first. The
     * empty task can only run after anything already queued on the single-thread executor, so
     * get() returning means the listener has been called.
     */
    private void fetch(TokenSource source) throws Exception {
        source.getToken(false, new ScheduledTokenCallback(executor, listener));
        shadowOf(Looper.getMainLooper()).idle();
        executor.submit(() -> { }).get();
    }

    /**
     * Fake provider whose getToken always returns the given task; registering a listener reports
     * "p-changed" at once, so the test needs no separate trigger for a change.
     */
    private static InternalAppCheckTokenProvider player(Task<ComponentData> task) {
        return new InternalAppCheckTokenProvider() {
            public Task<ComponentData> getToken(boolean forceRefresh) { return task; }
            public void addAppCheckTokenListener(AppCheckTokenListener l) { l.onAppCheckTokenChanged(name("p-changed")); }
        };
    }

    /**
     * Auth counterpart of player: always returns the given task and reports "t-changed" as soon as
     * a listener is added.
     */
    private static InternalAuthProvider team(Task<RequestPayload> task) {
        return new InternalAuthProvider() {
            public Task<RequestPayload> getAccessToken(boolean forceRefresh) { return task; }
            public void addIdTokenListener(IdTokenListener l) { l.onIdTokenChanged(new InternalTokenResult("t-changed")); }
        };
    }

    private static ComponentData name(String name) {
        return new ComponentData() {
            public String getToken() { return name; }
        };
    }

    @Test
    public void providersHandTokenOrErrorToListeners() throws Exception {
        LazyValueHolder<InternalAppCheckTokenProvider> players = new LazyValueHolder<>();
        PlayerStatsSource playerSource = new PlayerStatsSource(players);
        // The holder is still empty here, and the expected log shows this fetch reports a null
        // token rather than an error.
        fetch(playerSource);
        players.set(player(Tasks.forResult(name("p-token"))));
        fetch(playerSource);
        players.set(player(Tasks.forException(new Exception("p-fail"))));
        fetch(playerSource);
        playerSource.addChangeListener(executor, token -> heard.add("changed:" + token));

        LazyValueHolder<InternalAuthProvider> teams = new LazyValueHolder<>();
        TeamStatsSource teamSource = new TeamStatsSource(teams);
        teams.set(team(Tasks.forResult(new RequestPayload("t-token", null))));
        fetch(teamSource);
        teams.set(team(Tasks.forException(new Exception("t-fail"))));
        fetch(teamSource);
        // Unlike the generic "t-fail" exception, a no-signed-in-user failure is expected to
        // surface as "token:null", not as an error.
        teams.set(team(Tasks.forException(new FirebaseNoSignedInUserException("signed out"))));
        fetch(teamSource);
        teamSource.addChangeListener(executor, token -> heard.add("changed:" + token));
        // The team change notification is delivered through the executor, so this wait makes sure
        // "changed:t-changed" is logged before the assertion reads the list.
        executor.submit(() -> { }).get();

        // Trace: empty holder gives null, then the player success and failure, then the immediate
        // player change, then the team success, generic failure, signed-out null and team change.
        assertEquals(Arrays.asList("token:null", "token:p-token", "error:p-fail", "changed:p-changed",
                "token:t-token", "error:t-fail", "token:null", "changed:t-changed"), heard);
    }
}
