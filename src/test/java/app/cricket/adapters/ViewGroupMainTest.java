/*
 * Robolectric tests that drive ViewGroupMain for group g1, which setUp makes current on a cleared
 * database. The helpers add players and finished matches through the app's own model classes
 * before the activity opens. They then open the activity, select tabs, lay out RecyclerViews at a
 * fixed size so rows exist, and poll the stat calculation until it reports done. The main looper
 * is idled after every action, because fragment commits and listener callbacks are posted rather
 * than run at once.
 */
package app.cricket.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.main.MainActivity;
import com.pratapadak.cricketscorer.player.ActivityPlayerProfile;
import com.pratapadak.cricketscorer.scoring.MatchScoring;
import com.pratapadak.cricketscorer.view.ViewGroupMain;

import cricket.stats.Group;
import cricket.stats.Match;
import cricket.stats.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The group screen, one test per feature, from a group made current as the group list's row tap does. */
@RunWith(RobolectricTestRunner.class)
public class ViewGroupMainTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the database root that setUp clears, so every test starts from no stored players or
     * matches.
     */
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();
    private ActivityController<ViewGroupMain> controller;
    private ViewGroupMain activity;

    @Before
    public void currentGroup() {
        // lifecycle 2.2 keeps the first Application in a static factory: each test needs its own
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Clearing the whole root keeps one test's players, matches and follows out of the next.
        root.removeValue();
        Group group = new Group("g1");
        group.setName("Sunday XI");
        group.setScorer("scorer@mail.example");
        group.followNew(app);
        // ViewGroupMain reads the current group id from appData, so this makes the screen open g1.
        group.setAsCurrent(app);
    }

    @After
    public void close() {
        // A test that already destroyed the activity sets the controller to null, so the activity
        // is not driven through destroy twice.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private String addPlayer(String name) {
        Player player = new Player();
        player.setName(name);
        // addNew returns the new player's id, which callers use for team lists, captains and
        // innings.
        return player.addNew(app, "g1");
    }

    // a finished match: a bats 8 off 2 balls against c; c makes 2 off 1 against a
    private void addFinishedMatch(String id, String a, String b, String c, String d) {
        Match match = new Match("g1", id);
        match.getTeamA().getPlayerIds().add(a);
        match.getTeamA().getPlayerIds().add(b);
        match.getTeamA().setCaptain(a);
        match.getTeamB().getPlayerIds().add(c);
        match.getTeamB().getPlayerIds().add(d);
        match.getTeamB().setCaptain(c);
        match.getInnings1().loadFromString("cs_" + a + ",cn_" + b + ",cb_" + c + ",l+r_4,l+r_4");
        // Each innings is scored right after it is loaded, so the saved match carries its totals.
        match.getInnings1().getScore(false, "g1", app);
        match.getInnings2().loadFromString("cs_" + c + ",cn_" + d + ",cb_" + a + ",l+r_2");
        match.getInnings2().getScore(false, "g1", app);
        match.getInfo().setManOfTheMatch(a);
        match.setStatus(3);
        // The match is saved and listed before open(), because ViewGroupMain reads the saved match
        // ids only when it first fills its model.
        match.saveToMemory(app);
        match.enlistInSP(app);
    }

    private void open() {
        // setup() runs create, start, resume and visible, and the idle that follows runs the first
        // fragment commit.
        controller = Robolectric.buildActivity(ViewGroupMain.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // Runs everything posted to the main looper, such as fragment transactions, LiveData posts
        // and database callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StatViewModel model() {
        // Returns the activity's own instance, because the provider is keyed to the same
        // ViewModelStore.
        return new ViewModelProvider(activity).get(StatViewModel.class);
    }

    private void tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayoutGroup)).getTabAt(position).select();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        RecyclerView list = activity.findViewById(id);
        // A RecyclerView that has never been measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null. Fixing the size at 480 by 800
        // creates holders for the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private String rowText(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 means the row view itself is the TextView, as in the players list.
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    private void calculate() {
        activity.findViewById(R.id.buttonCalculateGroupStat).performClick();
        idle();
        // The loop polls up to 500 times at 10 ms, about five seconds, idling between sleeps so
        // posted progress reaches the model. If isDone never turns true, the loop simply ends and
        // the assertions that follow fail.
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(model().isDone.getValue()); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    private void addFourPlayersAndSixMatches() {
        // Four players and six identical matches, m0 to m5, give each player six matches to total.
        String a = addPlayer("Asha"), b = addPlayer("Bina"), c = addPlayer("Chetan"), d = addPlayer("Dev");
        for (int i = 0; i < 6; i++) {
            addFinishedMatch("m" + i, a, b, c, d);
        }
    }

    @Test
    public void overviewShowsNameScorerAndCounts() {
        addPlayer("Asha");
        addPlayer("Bina");
        // One new scheduled match and two players should appear on the Overview tab as the counts
        // 1 and 2.
        new Match("g1", "").addANewMatch(app);
        open();

        assertEquals("Sunday XI", text(R.id.textViewGroupName));
        assertEquals("scorer@mail.example", text(R.id.textViewScorerMail));
        assertEquals("1", text(R.id.textViewMatchNo1));
        assertEquals("2", text(R.id.textViewPlayerNo));
    }

    @Test
    public void calculateStatsRunsEveryMatchAndPublishesTheRanking() {
        addFourPlayersAndSixMatches();
        open();
        List<String> messages = new ArrayList<>();
        // observeForever records every progress message the model delivers while no lifecycle
        // owner is attached.
        model().progressMessage.observeForever(messages::add);

        calculate();

        assertTrue(messages.contains("1 of 6 calculated. Please wait ..."));
        assertTrue(messages.contains("6 of 6 calculated. Please wait ..."));
        assertEquals(Integer.valueOf(100), model().progressLive.getValue());
        assertEquals("", text(R.id.textViewProgress));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // After the run, each player's own record counts all six matches.
        assertEquals(6, new Player(model().players.getValue().get(0).getId(), "g1", app).getMatch());
        tab(3);
        // The stats list has one row per player, so four rows.
        assertEquals(4, list(R.id.recycleViewStat).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_viewS).getVisibility());
    }

    @Test
    public void unfollowAsksThenLeavesTheGroupForTheGroupList() {
        open();

        activity.findViewById(R.id.buttonUnfollowGroup).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Not sure", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Only the positive button unfollows. The neutral and negative buttons are checked by
        // label alone.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Unfollowing empties the followed-group list kept in the "noUser" preferences and returns
        // to MainActivity.
        assertEquals("", app.getSharedPreferences("noUser", 0).getString("followedGroupIdList", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void matchesTabListsNewestFirstAddsAndOpensScoring() {
        open();
        tab(1);
        assertEquals(app.getString(R.string.no_match_available), text(R.id.empty_viewM));

        activity.findViewById(R.id.fabAddNewMatch).performClick();
        // Two clicks add two scheduled matches. The newest one sits at adapter position 1.
        activity.findViewById(R.id.fabAddNewMatch).performClick();
        idle();
        RecyclerView list = list(R.id.recyclerViewM);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_viewM).getVisibility());
        // the newest match (adapter position 1) is drawn above the first one
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.getTop() < list.findViewHolderForAdapterPosition(0).itemView.getTop());
        // The older match, never scored, shows the scheduled status text.
        assertEquals(app.getString(R.string.scheduled), rowText(list, 0, R.id.textViewMatchStatus2));

        // Tapping a row stores that row's match id as currentMatchId and starts MatchScoring,
        // which loads the match under that id.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        String newest = model().matchIds.getValue().get(1);
        assertEquals(newest, app.getSharedPreferences("appData", 0).getString("currentMatchId", null));
        assertEquals(MatchScoring.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishedMatchRowShowsScoresAndManOfTheMatch() {
        String a = addPlayer("Asha"), b = addPlayer("Bina"), c = addPlayer("Chetan"), d = addPlayer("Dev");
        addFinishedMatch("m0", a, b, c, d);
        open();
        tab(1);

        RecyclerView list = list(R.id.recyclerViewM);
        // Team A's score comes from innings 1: two deliveries of four runs each give 8/0 after 2
        // balls, shown as 0.2 overs.
        assertEquals("8/0 (0.2 Ov)", rowText(list, 0, R.id.textViewTeamAScore));
        assertEquals("MoM: Asha", rowText(list, 0, R.id.textViewMom));
        // A finished match shows no status text.
        assertEquals("", rowText(list, 0, R.id.textViewMatchStatus2));
    }

    @Test
    public void playersTabListsByNameAddsRefusesEmptyAndOpensTheProfile() {
        open();
        tab(2);
        assertEquals(app.getString(R.string.no_player_available), text(R.id.empty_viewP));

        // The empty name is refused, so three attempts leave two players. They are listed by name
        // with the first letter capitalized: "asha" becomes Asha and sorts ahead of "zed", which
        // becomes Zed.
        for (String name : new String[]{"zed", "", "asha"}) {
            activity.findViewById(R.id.fabAddNewPlayer).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.textViewPlayerName)).setText(name);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        RecyclerView list = list(R.id.recyclerViewP);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Asha", rowText(list, 0, 0));
        assertEquals("Zed", rowText(list, 1, 0));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        String ashaId = model().players.getValue().stream().filter(p -> p.getName().equals("Asha")).findFirst().get().getId();
        // The chosen player's id is stored in the preferences named after the group, and the
        // profile screen is started.
        assertEquals(ashaId, app.getSharedPreferences("g1", 0).getString("currentPlayerId", null));
        assertEquals(ActivityPlayerProfile.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statsTabIsEmptyFirstThenEachChoiceResorts() {
        addFourPlayersAndSixMatches();
        open();
        tab(3);
        // Before any calculation the Stats tab shows its empty message.
        assertEquals(app.getString(R.string.no_stat_available), text(R.id.empty_viewS));

        tab(0);
        // The calculate button is on the Overview tab, so the test returns there before clicking
        // it.
        calculate();
        tab(3);
        Spinner category = activity.findViewById(R.id.spinnerSelectStatType);
        Spinner stat = activity.findViewById(R.id.spinnerDetails);
        // Category 1 fills the second spinner with the bowling stats, where index 2 is "economy".
        category.setSelection(1);
        idle();
        assertEquals("economy", stat.getAdapter().getItem(2));
        stat.setSelection(7);
        idle();
        assertEquals("total balls delivered", stat.getSelectedItem());
        RecyclerView list = list(R.id.recycleViewStat);
        assertEquals("Chetan", rowText(list, 0, R.id.textViewPlayerNamePoint));
        // Chetan bowls 2 balls in each of the six matches, so 2 × 6 = 12 balls delivered ranks
        // first.
        assertEquals("12", rowText(list, 0, R.id.textViewPlayerPoint));
        // a lower strike rate of the batters faced ranks first; players who never bowled come last
        stat.setSelection(15);
        idle();
        list = list(R.id.recycleViewStat);
        assertEquals("0.0", rowText(list, 0, R.id.textViewPlayerPoint));
        // Bina and Dev never bowl, so their value is NaN and they fill the last rows. Row 3 is the
        // last of the four.
        assertEquals("NaN", rowText(list, 3, R.id.textViewPlayerPoint));

        category.setSelection(0);
        idle();
        stat.setSelection(4);
        idle();
        list = list(R.id.recycleViewStat);
        assertEquals("Asha", rowText(list, 0, R.id.textViewPlayerNamePoint));
        // Asha scores 8 runs in each of the six matches, so category 0's stat at index 4 ranks her
        // first with 8 × 6 = 48.
        assertEquals("48", rowText(list, 0, R.id.textViewPlayerPoint));
    }

    @Test
    public void leavingTheGroupScreenRemovesItsListeners() {
        open();
        StatViewModel model = model();
        // The model is kept past destroy so the test can check that no later database change
        // reaches it.
        controller.pause().stop().destroy();
        controller = null;

        addPlayer("Asha");
        new Match("g1", "").addANewMatch(app);
        idle();
        // Both lists staying empty after a player and a match are added shows the listeners no
        // longer deliver once the screen is gone.
        assertTrue(model.players.getValue().isEmpty());
        assertTrue(model.matchIds.getValue().isEmpty());
    }

    @Test
    public void removingAPlayerKeepsThePlayersListWorking() {
        String a = addPlayer("Asha");
        String b = addPlayer("Bina");
        open();
        tab(2);
        tab(0);
        // Switching away and back creates a second PlayersFragment over the same model before the
        // list changes.
        tab(2);

        // Removing Bina straight from the database node, then adding Cara, must leave exactly Asha
        // and Cara, with no placeholder row for the removed id.
        root.child("group_data").child("g1").child("player_list").child(b).removeValue();
        idle();
        addPlayer("Cara");
        idle();

        RecyclerView list = list(R.id.recyclerViewP);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Asha", rowText(list, 0, 0));
        assertEquals("Cara", rowText(list, 1, 0));
        assertEquals(a, model().players.getValue().get(0).getId());
        assertFalse(model().players.getValue().stream().anyMatch(p -> p.getName().equals("Unknown Player")));
    }
}
