package app.cricket.adapters;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import callbacks.ContextCallback;
import cricket.stats.Group;
import cricket.stats.Match;
import cricket.stats.Player;
import stats.StatCalculator;

/**
 * Shared across fragments of one activity. Each private mutable holder is exposed as read-only
 * LiveData, and writes go through the holders.
 */
public final class StatViewModel extends x0.a_2 {
	public final Application application;
	public String currentGroupId = "";
	public final z4.f_2 groupRef;
	public z4.a_2 matchListener, playerListener;
	public final x0.k_2<Group> dataRepo;
	public LiveData<Group> dataRepoLive;
	public final x0.k_2<ArrayList<String>> matchIdsData;
	public LiveData<ArrayList<String>> matchIds;
	public final x0.k_2<ArrayList<Player>> playersData;
	public LiveData<ArrayList<Player>> players;
	public final x0.k_2<List<Player>> statsData;
	public LiveData<List<Player>> stats;
	public final x0.k_2<Integer> progressData;
	public LiveData<Integer> progressLive;
	public final x0.k_2<Boolean> isCalculatingData;
	public LiveData<Boolean> isCalculating;
	public final x0.k_2<Boolean> isDoneData;
	public LiveData<Boolean> isDone;
	public final x0.k_2<String> progressMessageData;
	public LiveData<String> progressMessage;
	public final x0.k_2<Boolean> isLoadingData;
	public LiveData<Boolean> isLoading;
	public final StatCalculator statCalculator;
	public Handler handler2;

	public StatViewModel(Application application) {
		super(application);
		e4.e_2.d(application, "application");
		this.application = application;
		// Worker threads post progress through this main-looper handler, so LiveData values are
		// set on the main thread.
		handler2 = (new Handler(Looper.getMainLooper()));
		statCalculator = new StatCalculator();
		z4.f_2 databaseRef = z4.h_2.a().b();
		z4.f_2 groupRef = databaseRef.f("group_data");
		z4.f_2 userRef = databaseRef.f("user_data");
		w4.p_2 firebaseUser = FirebaseAuth.getInstance().f;
		if (firebaseUser != null) {
			firebaseUser.Z();
		}

		// The reference is built with the group ID at construction time, which is empty.
		this.groupRef = groupRef.f(currentGroupId);
		this.dataRepoLive = dataRepo = new x0.k_2<>();
		this.matchIds = matchIdsData = new x0.k_2<>();
		this.players = playersData = new x0.k_2<>();
		this.progressLive = this.progressData = new x0.k_2<>(0);
		this.isCalculating = isCalculatingData = new x0.k_2<>(false);
		this.progressMessage = progressMessageData = new x0.k_2<>("");
		this.isDone = isDoneData = new x0.k_2<>(true);
		this.isLoading = isLoadingData = new x0.k_2<>(false);
		this.stats = statsData = new x0.k_2<>();
	}
	// hands the match and player listeners to the group's "matches" and "player_list" queries
	public final void attachListeners() {
		// Listeners are attached only when a group ID is set. Both listener fields must be
		// assigned first or the checks below throw.
		if (currentGroupId.length() > 0) {
			z4.l_2 matchRef = groupRef.f("matches");
			z4.a_2 matchListener = this.matchListener;
			if (matchListener == null) {
				e4.e_2.i("matchListener");
				throw null;
			}
			matchRef.e(new e5.a_2(matchRef.a_5, matchListener, matchRef.d()));
			z4.l_2 playerRef = groupRef.f("player_list");
			z4.a_2 playerListener = this.playerListener;
			if (playerListener == null) {
				e4.e_2.i("playerListener");
				throw null;
			}
			playerRef.e(new e5.a_2(playerRef.a_5, playerListener, playerRef.d()));
		}
	}
	/**
	 * Also called when the ViewModel is cleared, and attaches listeners then as well.
	 */
	@Override public void a() {
		attachListeners();
	}
	public final void updateStatSort(int sortNumber, String sortValue) {
		e4.e_2.d(sortValue, "statName");
		StatCalculator stat = statCalculator;
		// The sort type and stat name are set together before the list is re-read, so the posted
		// list matches the new sort.
		stat.sortType = sortNumber;
		stat.statName = sortValue;
		statsData.i(statCalculator.getSortedList());
	}
	// fetch match given GroupId and MatchId
	public final void fetchMatch(String matchId, String groupId, Context context) {
		e4.e_2.d(matchId, "matchId");
		e4.e_2.d(groupId, "groupId");
		e4.e_2.d(context, "context");
		// The match is saved locally before the remote read, which then completes through the
		// callback.
		Match stat = new Match(groupId, matchId, context);
		stat.enlistInSP(context);
		z4.f_2 databaseRef = z4.h_2.a().b();
		z4.f_2 groupRef = databaseRef.f("group_data");
		z4.f_2 userRef = databaseRef.f("user_data");
		w4.p_2 firebaseUser = FirebaseAuth.getInstance().f;
		if (firebaseUser != null) {
			firebaseUser.Z();
		}
		z4.f_2 statRef = groupRef.f(groupId)
		 .f("matches").f(matchId);
		((g3.t_2) statRef.b()).f(g3.j_2.a, new ContextCallback(context, 2));
	}
}
