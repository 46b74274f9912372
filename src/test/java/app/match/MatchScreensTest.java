/*
 * Drives MatchScoring under Robolectric to cover each match feature: editing teams and settings,
 * the toss, ball-by-ball scoring, scorecard, commentary, summary and closing a match. Each test
 * saves a match with match(), opens the activity with open(), then acts through helpers that click
 * views, dialog buttons or list items. After each action the helpers idle the main looper so
 * posted work runs before the asserts. Results are read from views, from the activity's
 * MatchViewModel, from a Match reloaded from the context, or from the database root, which setUp
 * empties before every test.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.pratapadak.cricketscorer.R;
import com.pratapadak.cricketscorer.scoring.MatchScoring;
import com.pratapadak.cricketscorer.view.ViewGroupMain;

import com.google.gson.Gson;

import cricket.stats.InningsScorer;
import cricket.stats.Match;
import cricket.stats.Player;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The match screens, each feature reached from the match row of the group screen (MatchScoring). */
@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {
    /**
     * The application context, used for shared preferences and to reload saved matches and
     * players.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Root of the database tree; tests clear it and read group_data/g1/matches/m1 beneath it to
     * check cloud writes.
     */
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();
    /**
     * Set by open(); tests that call open() twice replace it with the new instance.
     */
    private MatchScoring activity;

    /** Group g1 with six players; match m1: Lions (p1-p3) against Tigers (p4-p6), 3 overs. */
    @Before
    public void setUp() {
        // Lifecycle keeps the first test's Application in a static factory; each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Empties the tree so later reads see only what this test's actions wrote.
        root.removeValue();
        // Points the current group and match at g1 and m1, the ids that match() saves under;
        // commit() writes synchronously so the activity sees them.
        context.getSharedPreferences("appData", 0).edit()
                .putString("currentGroupId", "g1").putString("currentMatchId", "m1").commit();
        // Index i becomes player p(i+1), so Asha is p1 through Fay p6; Lions get p1 to p3 and
        // Tigers p4 to p6.
        String[] names = {"Asha", "Bala", "Chen", "Dev", "Esa", "Fay"};
        for (int i = 0; i < names.length; i++) {
            Player player = new Player("p" + (i + 1));
            player.setName(names[i]);
            player.enlistInSP(context, "g1");
        }
    }

    /**
     * Status 0 is a match before the toss, 1 the first innings, 2 the second and 3 a finished
     * match, as the toss and scoring tests show. innings1 is the comma-separated event string
     * given to loadFromString.
     */
    private Match match(int status, String innings1) {
        Match match = new Match("g1", "m1");
        match.getTeamA().setName("Lions");
        match.getTeamA().setPlayerIds(Arrays.asList("p1", "p2", "p3"));
        match.getTeamB().setName("Tigers");
        match.getTeamB().setPlayerIds(Arrays.asList("p4", "p5", "p6"));
        // With 3 overs and one over per bowler, each over needs a different Tigers bowler, which
        // scoreAMatch relies on.
        match.getSettings().setMaxOver(3);
        match.getSettings().setMaxOverPerBowler(1);
        match.setStatus(status);
        match.getInnings1().loadFromString(innings1);
        // Saved before returning, so callers that change the match afterwards must save it again,
        // as scorecard, summary and closedMatchKeepsItsPoints do.
        match.saveToMemory(context);
        return match;
    }

    private void open() {
        // setup() takes the activity through create, start and resume; the idle then runs work it
        // posted.
        activity = Robolectric.buildActivity(MatchScoring.class).setup().get();
        idle();
    }

    private MatchViewModel model() {
        // Using the activity as owner returns the MatchViewModel instance already held in its
        // store, so asserts see the live match.
        return new ViewModelProvider(activity).get(MatchViewModel.class);
    }

    private static void idle() {
        // Runs only tasks already due on the main looper; delayed work needs idleFor, as in toss.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayoutMatch)).getTabAt(position).select();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The most recently shown dialog; the cast holds only while the screens show androidx
     * AlertDialogs.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(int position) {
        // Clicks list row position with no row view and id 0, as a tap on that row would.
        dialog().getListView().performItemClick(null, position, 0);
        idle();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    private static String item(int position) {
        return dialog().getListView().getAdapter().getItem(position).toString();
    }

    @Test
    public void editMatch() {
        match(0, "");
        open();
        // The field shows the maximum overs, 3 here and 4 after the increase below.
        assertEquals("3", text(R.id.textViewMatchNumber));

        click(R.id.buttonEditTeamA);
        // Chen, p3, is the third team A row; unticking him and confirming leaves p1 and p2.
        assertEquals("Chen", item(2));
        pick(2); // untick Chen
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("p1", "p2"), model().match.getTeamA().getPlayerIds());

        ((ListView) activity.findViewById(R.id.listViewTeamA)).performItemClick(null, 1, 0);
        click(R.id.buttonMakeCaptain);
        assertEquals("p2", model().match.getTeamA().getCaptain());
        ((ListView) activity.findViewById(R.id.listViewTeamB)).performItemClick(null, 0, 0);
        click(R.id.buttonSwap);
        assertEquals(Arrays.asList("p1", "p2", "p4"), model().match.getTeamA().getPlayerIds());
        assertEquals("3 players", text(R.id.textViewTeamACount));

        click(R.id.buttonIncreaseOver);
        assertEquals(4, model().match.getSettings().getMaxOver());
        assertEquals("4", text(R.id.textViewMatchNumber));

        click(R.id.textViewTeamAName);
        ((EditText) dialog().findViewById(R.id.editTextTeamName)).setText("Lions XI");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Lions XI", text(R.id.textViewTeamAName));

        click(R.id.buttonMatchSettings);
        ((EditText) dialog().findViewById(R.id.editTextGround)).setText("Oval");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(R.id.textViewMatchInfo).endsWith("| Oval"));
        // A fresh Match loaded from the context already has the new name, so the settings dialog
        // also saved the match locally.
        assertEquals("Lions XI", new Match("g1", "m1", context).getTeamA().getName());
        click(R.id.buttonMatchSettings);
        ((EditText) dialog().findViewById(R.id.editTextMaxOverPerBowler)).setText("");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter a valid number ...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, model().match.getSettings().getMaxOverPerBowler());

        click(R.id.buttonDeleteMatch);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ViewGroupMain.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The delete removed the match node from the database as well as leaving the screen.
        assertEquals(null, root.child("group_data/g1/matches/m1").get().getResult().getValue());
    }

    @Test
    public void toss() {
        match(0, "");
        open();
        // Tab 2 is the scoring tab; scoring before the toss only raises a toast.
        tab(2);
        click(R.id.button1Run);
        assertEquals("Please update the toss details first", ShadowToast.getTextOfLatestToast());

        tab(1);
        click(R.id.coin);
        // Advances the looper clock four seconds so the delayed work that finishes the flip runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(text(R.id.textViewCoinResult).matches("It's (HEAD|TAIL)"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonTossReset).getVisibility());
        click(R.id.buttonTossReset);
        assertEquals("Touch the coin to flip", text(R.id.textViewCoinResult));

        click(R.id.buttonProceed2);
        // Toggling the winner switch moves the toss to Tigers; the default election shown is to
        // bat.
        dialog().findViewById(R.id.switchTossWinner).performClick();
        assertEquals("Tigers won the toss and elected to bat",
                ((TextView) dialog().findViewById(R.id.textViewTossResult)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);

        // Confirming the toss saves status 1 and toss value 1, then restarts MatchScoring and
        // finishes the current instance.
        Match saved = new Match("g1", "m1", context);
        assertEquals(1, saved.getStatus());
        assertEquals(1, saved.getInfo().getToss());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchScoring.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scoreAMatch() {
        // Two maiden overs bowled by Dev and Esa; the third over has no bowler yet.
        match(1, "cs_p1,cn_p2,cb_p4,l+r_0,l+r_0,l+r_0,l+r_0,l+r_0,l+r_0,"
                + "cb_p5,l+r_0,l+r_0,l+r_0,l+r_0,l+r_0,l+r_0");
        // Asha faced all six balls of over one; the strike then changes to Bala for over two and
        // back to Asha for over three.
        open();
        // Neither a wide nor a run is accepted until the third over's bowler is chosen.
        click(R.id.buttonWideBall);
        assertEquals("Please select the bowler!!!", ShadowToast.getTextOfLatestToast());
        click(R.id.button1Run);
        assertEquals("Please select the bowler!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("Select bowler", text(R.id.buttonGeneral));

        click(R.id.clBowler);
        // Dev and Esa have each bowled their one allowed over, so Fay is the only Tigers bowler
        // offered.
        assertEquals(1, dialog().getListView().getAdapter().getCount());
        assertEquals("Fay", item(0));
        pick(0);
        click(R.id.button4Run);
        // 4 runs off the 13th ball give 2.1 overs and Asha 4(7): six dots plus the boundary.
        assertEquals("4/0", text(R.id.textViewTeamARunEI));
        assertEquals("(2.1/3 ov)", text(R.id.textViewTeamAOverEI));
        assertEquals("Lions", text(R.id.textViewTeamANameEI));
        assertEquals("Asha", text(R.id.textViewStrikerNameEI));
        assertEquals("4(7)", text(R.id.textViewStrikerRun));
        assertEquals("Fay", text(R.id.textViewNameBowlerEI));
        assertTrue(text(R.id.textViewRecentBallsEI).endsWith("4"));
        // 4 runs over 13/6 overs is about 1.85 per over, which over 3 overs projects to about 5.5.
        assertTrue(text(R.id.textViewMatchStatusEI).startsWith("crr:1.85, projected score: 5"));

        // A wide adds one run, 4 to 5.
        click(R.id.buttonWideBall);
        assertEquals("5/0", text(R.id.textViewTeamARunEI));
        click(R.id.buttonOut1);
        pick(0); // bowled
        assertEquals("5/1", text(R.id.textViewTeamARunEI));
        // Undo reverses the bowled dismissal, taking the wickets back to 0.
        click(R.id.buttonUndoEvent);
        assertEquals("5/0", text(R.id.textViewTeamARunEI));

        // The run-out dialog records 1 run with the wicket, so 5/0 becomes 6/1, and the vacant end
        // then needs a batter.
        click(R.id.buttonOut1);
        pick(6); // run out
        ((EditText) dialog().findViewById(R.id.editTextRunOutRun)).setText("1");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("6/1", text(R.id.textViewTeamARunEI));
        assertEquals("Select nonstriker", text(R.id.buttonGeneral));
        click(R.id.buttonGeneral);
        // Chen, p3, is the only Lions batter left, so he is the only row offered.
        assertEquals("Chen", item(0));
        pick(0);
        // The no-ball entry with option 2 adds 3 runs in all, 6 to 9.
        click(R.id.buttonNoBall);
        pick(2);
        assertEquals("9/1", text(R.id.textViewTeamARunEI));

        // Ending the first innings sets status 2; chasing 9, Tigers need 10 from 3 overs, 18
        // balls.
        click(R.id.buttonEndInnings1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, model().match.getStatus());
        assertEquals("0/0", text(R.id.textViewTeamBRunEI));
        assertTrue(text(R.id.textViewMatchStatusEI).contains("Require 10 runs from 18 balls"));

        // Ending the second innings at 0 closes the match as a 9-run win for Lions, with status 3,
        // all six player ids and a man of the match. Asha's match count becomes 1.
        click(R.id.buttonEndInnings1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ViewGroupMain.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Match saved = new Match("g1", "m1", context);
        assertEquals(3, saved.getStatus());
        assertEquals("Lions won the match by 9 runs!!!", saved.getInfo().getResult());
        assertEquals(6, saved.getAllPlayerIds().size());
        assertTrue(saved.getInfo().getManOfTheMatch().length() > 0);
        assertEquals(1, new Player("p1", "g1", context).getMatch());
    }

    @Test
    public void scorecard() {
        // 4 runs, a wide and 1 run make 6/0, of which the wide is the only extra.
        Match match = match(1, "cs_p1,cn_p2,cb_p4,l+r_4,wd_0,l+r_1");
        match.getTeamA().setCaptain("p1");
        match.saveToMemory(context);
        open();
        tab(3);
        assertEquals("Lions:", text(R.id.textViewTeamName));
        assertEquals("6/0", text(R.id.textViewTotal));
        // The extras row is found through the parent of its detail view, because textViewRun
        // recurs in every row.
        View extras = (View) activity.findViewById(R.id.textViewExtraDetails).getParent();
        assertEquals("1", ((TextView) extras.findViewById(R.id.textViewRun)).getText().toString());
        assertEquals("(wd:1,nos:0)", text(R.id.textViewExtraDetails));
        assertEquals("Did not bat:  Chen", text(R.id.textViewDidNotBat));
        RecyclerView batting = activity.findViewById(R.id.recyclerViewBatting);
        assertEquals(2, batting.getAdapter().getItemCount());
        TextView name = batting.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewNameBatsman);
        // "(c)" follows from the captain set and saved above.
        assertEquals("Asha (c)", name.getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerViewBowling)).getAdapter().getItemCount());
    }

    @Test
    public void commentaryNewestFirst() {
        // Over one scores 1, 0, 4, 0, 0 and 6, 11 runs; Asha's single puts Bala on strike, and the
        // over change brings Asha back to face Esa.
        match(1, "cs_p1,cn_p2,cb_p4,l+r_1,l+r_0,l+r_4,l+r_0,l+r_0,l+r_6,cb_p5,l+r_0");
        open();
        tab(4);
        RecyclerView list = activity.findViewById(R.id.recyclerViewCommentary);
        // Eight items: six balls, the end-of-over row and the first ball of over two.
        assertEquals(8, list.getAdapter().getItemCount());
        // With reverse layout the highest position, the newest ball, is drawn at the top, as the
        // final assert checks.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).getReverseLayout());
        View newest = list.findViewHolderForAdapterPosition(7).itemView;
        View over = list.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("1.1", ((TextView) newest.findViewById(R.id.textViewBallNo)).getText().toString());
        assertEquals("Esa to Asha, no run", ((TextView) newest.findViewById(R.id.textViewComment)).getText().toString());
        assertEquals("End of over 1", ((TextView) over.findViewById(R.id.textViewOverNo)).getText().toString());
        assertEquals("Lions: 11/0", ((TextView) over.findViewById(R.id.textViewTotalScore)).getText().toString());
        assertTrue(newest.getTop() < over.getTop());
    }

    @Test
    public void summary() {
        // allPlayerIds and playerPoints are parallel lists, so p4 has 1.0 and p1 12.5.
        Match match = match(3, "cs_p1,cn_p2,cb_p4,l+r_4");
        match.getInfo().setManOfTheMatch("p1");
        match.getInfo().setResult("Lions won the match by 4 runs!!!");
        match.setAllPlayerIds(Arrays.asList("p4", "p1"));
        match.setPlayerPoints(Arrays.asList(1.0, 12.5));
        match.saveToMemory(context);
        open();
        tab(5);
        assertEquals("Asha", text(R.id.textViewMOM));
        assertEquals("Lions won the match by 4 runs!!!", text(R.id.textViewMatchStatusMSu));
        assertEquals("4/0", text(R.id.textViewTeamARunMSu));
        RecyclerView points = activity.findViewById(R.id.rvPlayerPoints);
        // Asha is listed first with index 1 although p1 is second in the saved lists, so the rows
        // follow points, highest first.
        assertEquals(2, points.getAdapter().getItemCount());
        View first = points.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Asha", ((TextView) first.findViewById(R.id.textViewPlayerNamePoint)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.textViewIndex)).getText().toString());
        assertEquals("12.5", ((TextView) first.findViewById(R.id.textViewPlayerPoint)).getText().toString());

        // Cleared so the status node read below can only come from the save button.
        root.removeValue();
        click(R.id.buttonSaveMatchToCloud);
        assertNotNull(root.child("group_data/g1/matches/m1/status").get().getResult().getValue());
    }

    /** What Calculate stats reads of a match: the batting and bowling entries of both innings. */
    private static String scores(Match match) {
        return new Gson().toJson(Arrays.asList(match.getInnings1().getBatScores(), match.getInnings1().getBowlScores(),
                match.getInnings2().getBatScores(), match.getInnings2().getBowlScores()));
    }

    @Test
    public void closedMatchKeepsItsPoints() {
        // Lions score 13 against the 5 of Tigers, and Asha, p1, bowls the second innings, so she
        // has both a batting and a bowling entry.
        Match match = match(2, "cs_p1,cn_p2,cb_p4,l+r_4,l+r_1,l+r_0,l+r_2,l+r_0,l+r_6");
        match.getInnings2().loadFromString("cs_p4,cn_p5,cb_p1,l+r_1,l+r_0,l+r_0,l+r_4,l+r_0,l+r_0");
        match.saveToMemory(context);
        open();
        // Ending the second innings closes the match and gives match points to the batting and
        // bowling entries.
        click(R.id.buttonEndInnings1);
        press(DialogInterface.BUTTON_POSITIVE);
        Match closed = new Match("g1", "m1", context);
        double bat = closed.getInnings1().getBatScores().get(0).getMatchPoint();
        double bowl = closed.getInnings2().getBowlScores().get(0).getMatchPoint();
        assertEquals("p1", closed.getInnings2().getBowlScores().get(0).getId());
        assertTrue(bat > 0 && bowl > 0);
        // Snapshot of the entries after closing, compared after the tab visits and the cloud save.
        String scores = scores(closed);

        // Reopened as the Matches tab opens it; Summary shows Asha's points, also after the other tabs.
        open();
        // Two visits, so the second reads Summary after tabs 2, 3 and 4 were shown.
        for (int visit = 0; visit < 2; visit++) {
            tab(5);
            View asha = ((RecyclerView) activity.findViewById(R.id.rvPlayerPoints)).findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Asha", ((TextView) asha.findViewById(R.id.textViewPlayerNamePoint)).getText().toString());
            // The views show each point with one decimal, formatted in the default locale as here.
            assertEquals(String.format("%.1f", bat), ((TextView) asha.findViewById(R.id.textViewBatPoint)).getText().toString());
            assertEquals(String.format("%.1f", bowl), ((TextView) asha.findViewById(R.id.textViewBowlPoint)).getText().toString());
            tab(2);
            tab(3);
            tab(4);
        }
        tab(5);
        click(R.id.buttonSaveMatchToCloud);
        Match stored = new Match("g1", "m1", context);
        // Saving to the cloud leaves the locally stored entries and their points unchanged.
        assertEquals(scores, scores(stored));
        InningsScorer cloud = root.child("group_data/g1/matches/m1/innings2").get().getResult().getValue(InningsScorer.class);
        // The cloud copy of innings 2 carries the same bowling point as the local one.
        assertEquals(bowl, cloud.getBowlScores().get(0).getMatchPoint(), 0);
    }
}
