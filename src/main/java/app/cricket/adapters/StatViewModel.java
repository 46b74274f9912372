/*
 * Holds the state of the stats screen across configuration changes and connects it to the realtime
 * database. Each data item has a MutableLiveData, written by listeners, tasks and this class,
 * paired with a LiveData field that points at the same object for readers. Matches are fetched and
 * enlisted locally here, sorting is handed to statCalculator through updateStatSort, and the
 * main-thread mainHandler lets background work such as StatAddTask post updates. onCleared
 * detaches the child listeners once a group ID is set.
 */
package app.cricket.adapters;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import auth.internal.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

import callbacks.ContextCallback;
import cricket.stats.Group;
import cricket.stats.Match;
import cricket.stats.Player;
import font.loader.FontRequest;
import kotlin.jvm.internal.Intrinsics;

public final class StatViewModel extends AndroidViewModel {
	public final Application application;
	/**
	 * Empty until a group is chosen; removeListeners and the child listeners read it at call time.
	 */
	public String currentGroupId = "";
	public String groupName = "";
	public final MutableLiveData<Boolean> showAddButton = new MutableLiveData<>();
	public final DatabaseReference groupRef;
	/**
	 * Assigned outside this class; removeListeners requires both once a group ID is set.
	 */
	public ChildEventListener matchListener, playerListener;
	/**
	 * Must hold a Group before any child listener event arrives, since those handlers check it for
	 * null and throw.
	 */
	public final MutableLiveData<Group> dataRepo;
	public LiveData<Group> dataRepoLive;
	public final MutableLiveData<ArrayList<String>> matchIdsData;
	public LiveData<ArrayList<String>> matchIds;
	public final MutableLiveData<ArrayList<Player>> playersData;
	public LiveData<ArrayList<Player>> players;
	/**
	 * Has no value until the first updateStatSort; StatFragment triggers that call before reading
	 * stats.
	 */
	public final MutableLiveData<List<Player>> statsData;
	public LiveData<List<Player>> stats;
	public final MutableLiveData<Integer> progressData;
	public LiveData<Integer> progressLive;
	public final MutableLiveData<Boolean> isCalculatingData;
	public LiveData<Boolean> isCalculating;
	public final MutableLiveData<Boolean> isDoneData;
	public LiveData<Boolean> isDone;
	public final MutableLiveData<String> progressMessageData;
	public LiveData<String> progressMessage;
	public final MutableLiveData<Boolean> isLoadingData;
	public LiveData<Boolean> isLoading;
	public final FontRequest statCalculator;
	/**
	 * Bound to the main looper, so runnables posted to it may call setValue.
	 */
	public Handler mainHandler;

	public StatViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		this.application = application;
		mainHandler = (new Handler(Looper.getMainLooper()));
		statCalculator = new FontRequest();
		DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference();
		DatabaseReference groupRef = databaseRef.child("group_data");
		DatabaseReference userRef = databaseRef.child("user_data");
		FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
		if (firebaseUser != null) {
			firebaseUser.getUid();
		}

		this.groupRef = groupRef.child(currentGroupId);
		// Each pair shares one object. Initial values are progress 0, not calculating, an empty
		// message, done and not loading; the group, match IDs, players and stats start with no
		// value.
		this.dataRepoLive = dataRepo = new MutableLiveData<>();
		this.matchIds = matchIdsData = new MutableLiveData<>();
		this.players = playersData = new MutableLiveData<>();
		this.progressLive = this.progressData = new MutableLiveData<>(0);
		this.isCalculating = isCalculatingData = new MutableLiveData<>(false);
		this.progressMessage = progressMessageData = new MutableLiveData<>("");
		this.isDone = isDoneData = new MutableLiveData<>(true);
		this.isLoading = isLoadingData = new MutableLiveData<>(false);
		this.stats = statsData = new MutableLiveData<>();
	}
	// removes the match and player listeners from the group's "matches" and "player_list" queries
	public final void removeListeners() {
		// Listeners are removed only when a group ID is set. Both listener fields must be
		// assigned first or the checks below throw.
		if (currentGroupId.length() > 0) {
			// Builds the matches and player_list queries under groupRef for the current ID;
			// removeEventListener detaches the given listener from that location.
			Query matchRef = groupRef.child(currentGroupId).child("matches");
			ChildEventListener matchListener = this.matchListener;
			if (matchListener == null) {
				Intrinsics.throwUninitializedPropertyAccessException("matchListener");
				throw null;
			}
			matchRef.removeEventListener(matchListener);
			Query playerRef = groupRef.child(currentGroupId).child("player_list");
			ChildEventListener playerListener = this.playerListener;
			if (playerListener == null) {
				Intrinsics.throwUninitializedPropertyAccessException("playerListener");
				throw null;
			}
			playerRef.removeEventListener(playerListener);
		}
	}
	/**
	 * Called when the ViewModel is cleared: removeListeners removes the listeners then.
	 */
	@Override protected void onCleared() {
		removeListeners();
	}
	public final void updateStatSort(int sortNumber, String sortValue) {
		Intrinsics.checkNotNullParameter(sortValue, "statName");
		FontRequest stat = statCalculator;
		// Stores the category position and stat name on statCalculator, then publishes the result
		// of sortPlayers; setValue needs the main thread, which the spinner listeners run on.
		stat.mCertificatesArray = sortNumber;
		stat.mProviderAuthority = sortValue;
		statsData.setValue(statCalculator.sortPlayers());
	}
	// fetch match given GroupId and MatchId
	public final void fetchMatch(String matchId, String groupId, Context context) {
		Intrinsics.checkNotNullParameter(matchId, "matchId");
		Intrinsics.checkNotNullParameter(groupId, "groupId");
		Intrinsics.checkNotNullParameter(context, "context");
		// enlistInSP runs before the remote read starts, so it happens whether or not the read
		// succeeds.
		Match stat = new Match(groupId, matchId, context);
		stat.enlistInSP(context);
		DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference();
		DatabaseReference groupRef = databaseRef.child("group_data");
		DatabaseReference userRef = databaseRef.child("user_data");
		FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
		if (firebaseUser != null) {
			firebaseUser.getUid();
		}
		// Reads group_data/<groupId>/matches/<matchId> once; the success callback runs on the main
		// thread through TaskExecutors.MAIN_THREAD.
		DatabaseReference statRef = groupRef.child(groupId)
		 .child("matches").child(matchId);
		statRef.get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ContextCallback(context, 2));
	}
}
