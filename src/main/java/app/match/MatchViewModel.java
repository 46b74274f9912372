/*
 * Holds one cricket match being scored and publishes its state as LiveData for the screens. Ball
 * events enter through recordEvent, which drops them until the toss and all three players are set,
 * then appends them to currentInnings and calls refreshScoreboard. refreshScoreboard saves the
 * match, then recomputes scores, run rates, the recent-balls strip and the prompt for the next
 * action. currentInnings is shared with match: saveMatch copies it back into the innings slot
 * chosen by match status, and startInnings takes it from there. Names come from allPlayers, so
 * loadPlayers should run before names are shown or teams sorted.
 */
package app.match;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pratapadak.cricketscorer.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import cricket.stats.BattingInnings;
import cricket.stats.BowlerStats;
import cricket.stats.Group;
import cricket.stats.InningsScorer;
import cricket.stats.Match;
import cricket.stats.Player;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class MatchViewModel extends AndroidViewModel {

    public final Application application;
    /**
     * Group whose players loadPlayers fetches and under which innings scores are computed.
     */
    public String groupId = "";
    public String playerId = "";
    public Match match = new Match("", "");
    /**
     * Empty until loadPlayers runs; until then, getPlayerName answers "No name" for every id.
     */
    public List<Player> allPlayers = CollectionsKt.emptyList();
    public int lastBatterIndex = -1;
    public int lastBowlerIndex = -1;

    /** Orders players by their names. */
    public static final class PlayerNameComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T a, T b) {
            // Kotlin compareValues orders a null name before any non-null one.
            return ComparisonsKt.compareValues(
                    ((Player) a).getName(),
                    ((Player) b).getName());
        }
    }

    /**
     * Runs the chasing side must reach: first-innings runs plus one, set by startInnings.
     * refreshScoreboard subtracts current runs from it.
     */
    public int target;
    public boolean flag;
    /**
     * The innings that events are recorded into; saveMatch writes it back into match.
     */
    public InningsScorer currentInnings = new InningsScorer();

    public final void recordEvent(final String event) {
        // Rejected events are dropped without being stored or saved.
        if (!readyToScore(event)) {
            return;
        }
        InningsScorer inningsScorer = currentInnings;
        // Every accepted event refreshes the scoreboard, which also saves the match.
        inningsScorer.addEvent(event);
        refreshScoreboard();
    }

    /**
     * A ball event (anything but choosing a player or swapping ends) waits, as the run buttons do, for
     * the toss and for the striker, non-striker and bowler; otherwise a toast names the first missing step.
     */
    private boolean readyToScore(String event) {
        // The checks below run in a fixed order, so only the first missing step is reported. With
        // no toss and no players, the toast asks only for the toss.
        if (event.startsWith("c") || event.equals("s")) {
            return true;
        }
        String message = match.getStatus() <= 0 ? "Please update the toss details first"
                : currentInnings.getBatScores().get(currentInnings.getStriker()).getId().isEmpty() ? "Please select the striker!!!"
                : currentInnings.getBatScores().get(currentInnings.getNonstriker()).getId().isEmpty() ? "Please select the nonstriker!!!"
                : currentInnings.getOverDetails().get(currentInnings.getCurrentBowler()).getId().isEmpty() ? "Please select the bowler!!!"
                : null;
        if (message != null) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show();
        }
        return message == null;
    }

    public final void refreshScoreboard() {
        // Saving first copies currentInnings into match, so getMatchInfoText and the innings
        // summaries below read the latest innings.
        saveMatch();
        matchInfo.setValue(match.getMatchInfoText());
        refreshInningsSummary();
        striker.setValue(currentInnings.getBatScores().get(currentInnings.getStriker()));
        nonstriker.setValue(currentInnings.getBatScores().get(currentInnings.getNonstriker()));
        bowler.setValue(currentInnings.getCurrentBowlScore());
        final String recent = currentInnings.getStatus().getRecent();
        CharSequence recentDisplay = "";
        if (!recent.isEmpty()) {
            // Boundaries get a green background, wickets a red one
            final SpannableString styledRecent = new SpannableString(recent);
            int index = 0;
            // index follows the position of symbol, so each span lands on the same character in
            // styledRecent. A wicket's span covers the 'O' and the two characters after it.
            for (final char symbol : recent.toCharArray()) {
                if (symbol == '4') {
                    styledRecent.setSpan(
                            new BackgroundColorSpan(-16711936),
                            index,
                            index + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (symbol == 'O') {
                    styledRecent.setSpan(
                            new BackgroundColorSpan(-65536),
                            index,
                            index + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index++;
            }
            recentDisplay = styledRecent;
        }
        recentBalls.setValue(recentDisplay);
        // Example: 3 overs and 4 balls give 22 balls bowled; with a 5-over limit, 30 - 22 = 8
        // balls remain.
        final int ballsBowled =
                currentInnings.getStatus().getOvers() * 6 + currentInnings.getStatus().getBalls();
        final int ballsRemaining =
                match.getSettings().getMaxOver() * 6 - ballsBowled;
        // With 11 batters and 3 wickets down, 11 - 1 - 3 = 7 wickets remain, because the last
        // batter cannot bat alone.
        final int wicketsLeft =
                currentInnings.getBattingTeam().getPlayerIds().size() - 1
                        - currentInnings.getStatus().getWickets();
        // Used only when status is not 1, both in the required-rate text and in the alert check.
        final int runsNeeded = target - currentInnings.getStatus().getRuns();
        double currentRate;
        // Guarded so there is no division before the first ball. For example, 33 runs off 22 balls
        // give 6 x 33 / 22 = 9.00.
        if (ballsBowled != 0) {
            currentRate = (6.0 * currentInnings.getStatus().getRuns()) / ballsBowled;
        } else {
            currentRate = 0.0;
        }
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        String rateText = "crr:"
                + String.format("%.2f", currentRate)
                + ", ";
        // Status 1 shows a projection: a rate of 9.00 over 5 overs is cast down to 45. Otherwise
        // it shows the required rate, which stays 0 when no balls remain.
        if (match.getStatus() == 1) {
            rateText += "projected score: "
                    + (int) (currentRate * match.getSettings().getMaxOver())
                    + ", " + ballsRemaining + " balls left";
        } else {
            double requiredRate = 0;
            if (ballsRemaining != 0) {
                requiredRate = (6.0 * runsNeeded) / ballsRemaining;
            }
            rateText += "rrr: " + String.format("%.2f", requiredRate)
                    + ", Require " + runsNeeded + " runs from "
                    + ballsRemaining + " balls";
        }
        rateSummary.setValue(rateText);
        final String bowlerName =
                getPlayerName(bowler.getValue().getId());
        final String strikerName =
                getPlayerName(striker.getValue().getId());
        // Labels the next ball to be bowled, so 3 overs and 4 balls read as 3.5.
        final String overLabel =
                currentInnings.getStatus().getOvers() + "."
                        + (currentInnings.getStatus().getBalls() + 1);
        final ActionState state = new ActionState();
        // 0: nothing pending, 1-3: a player must be selected, 4-6: the innings can end
        int alertType = 0;
        // The first true condition wins, so a missing player outranks the end-of-innings checks.
        // The runs check applies only when status is above 1.
        if (currentInnings.getBatScores().get(currentInnings.getStriker()).getId().isEmpty()) {
            alertType = 1;
        } else if (currentInnings.getBatScores().get(currentInnings.getNonstriker())
                .getId().isEmpty()) {
            alertType = 2;
        } else if (currentInnings.getOverDetails().get(
                currentInnings.getCurrentBowler()).getId().isEmpty()) {
            alertType = 3;
        } else if (wicketsLeft < 1) {
            alertType = 4;
        } else if (ballsRemaining < 1) {
            alertType = 5;
        } else if (runsNeeded < 1 && match.getStatus() > 1) {
            alertType = 6;
        }
        // Public, so the chosen code stays readable after this call.
        selectionCode = alertType;
        // Codes 0 and 4 to 6 keep the "Switch batters" title.
        String popupTitle = "Switch batters";
        switch (alertType) {
            case 1:
                popupTitle = "Select striker";
                break;
            case 2:
                popupTitle = "Select nonstriker";
                break;
            case 3:
                popupTitle = "Select bowler";
                break;
            default:
                break;
        }
        state.title = popupTitle;
        String popupMessage;
        switch (selectionCode) {
            case 1:
                popupMessage = "Please select striker!!";
                break;
            case 2:
                popupMessage = "Please select nonstriker!!";
                break;
            case 3:
                popupMessage = "Please select bowler!!";
                break;
            case 4:
                popupMessage = "No wicket left! End Innings?";
                break;
            case 5:
                popupMessage = "No ball left! End innings?";
                break;
            case 6:
                popupMessage = "No run left! End innings?";
                break;
            default:
                // With nothing pending, the message names the next ball, such as "3.5: A to B",
                // using the names looked up above.
                popupMessage = overLabel + ": " + bowlerName
                        + " to " + strikerName;
                break;
        }
        state.message = popupMessage;
        // The title is red only when a player is missing; the message is red for every code except
        // 0.
        int alertColor = selectionCode == 1
                        || selectionCode == 2
                        || selectionCode == 3
                ? ContextCompat.getColor(application, R.color.red_live)
                : ContextCompat.getColor(application, R.color.black);
        state.titleColor = alertColor;
        int messageColor = selectionCode == 0
                ? ContextCompat.getColor(application, R.color.black)
                : ContextCompat.getColor(application, R.color.red_live);
        state.messageColor = messageColor;
        actionState.setValue(state);
    }

    public int selectionCode;

    public final void startInnings() {
        // Status 0 leaves currentInnings as it is. A positive status applies the toss, then takes
        // innings 1 for status 1 and innings 2 for any other positive value.
        if (match.getStatus() > 0) {
            match.implementToss();
            if (match.getStatus() == 1) {
                currentInnings = match.getInnings1();
            } else {
                currentInnings = match.getInnings2();
            }
        }
        // Both innings are rescored before the target is read, so a first innings of 120 runs sets
        // the target to 121.
        match.getInnings1().getScore(false, groupId, application);
        match.getInnings2().getScore(false, groupId, application);
        target = match.getInnings1().getStatus().getRuns() + 1;
        refreshScoreboard();
    }

    public static final class ActionState {

        public String title = "";
        public String message = "";

        public int titleColor;
        public int messageColor;
    }

    /**
     * Linear search that returns the first matching player's name, or "No name" when none matches.
     * The parameter hides the playerId field.
     */
    public final String getPlayerName(final String playerId) {
        String playerName = "No name";
        for (final Player player : allPlayers) {
            if (playerId.equals(player.getId())) {
                playerName = player.getName();
                break;
            }
        }
        return playerName;
    }

    public final void saveMatch() {
        // Only statuses 1 and 2 copy currentInnings back; any other status saves the match as it
        // stands. Each call saves locally first and then to the cloud.
        if (match.getStatus() == 1) {
            match.setInnings1(currentInnings);
        } else if (match.getStatus() == 2) {
            match.setInnings2(currentInnings);
        }
        match.saveToMemory(application);
        match.saveToCloud();
    }

    public final void loadPlayers() {
        // Fetches the group's players and keeps them sorted by name.
        allPlayers = CollectionsKt.sortedWith(
                (new Group(groupId)).getAllPlayer(application),
                new PlayerNameComparator<Player>());
    }

    public final void refreshInningsSummary() {
        // Only currentInnings is rescored here; the other innings is read as it was last computed.
        currentInnings.getScore(false, groupId, application);
        innings1Score.setValue(
                match.getInnings1().getStatus().getRuns()
                        + "/" + match.getInnings1().getStatus().getWickets());
        innings2Score.setValue(
                match.getInnings2().getStatus().getRuns()
                        + "/" + match.getInnings2().getStatus().getWickets());
        // Overs read like "(3.4/5 ov)": overs and balls bowled, then the over limit.
        innings1Overs.setValue(
                "(" + match.getInnings1().getStatus().getOvers()
                        + "." + match.getInnings1().getStatus().getBalls()
                        + "/" + match.getSettings().getMaxOver() + " ov)");
        innings2Overs.setValue(
                "(" + match.getInnings2().getStatus().getOvers()
                        + "." + match.getInnings2().getStatus().getBalls()
                        + "/" + match.getSettings().getMaxOver() + " ov)");
    }

    public final void updateTossWinner() {
        // Toss codes 1 and 2 make team B the winner; any other code makes team A the winner.
        if (match.getInfo().getToss() == 1
                || match.getInfo().getToss() == 2) {
            tossWinner.setValue(match.getTeamB().getName());
            tossLoser.setValue(match.getTeamA().getName());
        } else {
            tossWinner.setValue(match.getTeamA().getName());
            tossLoser.setValue(match.getTeamB().getName());
        }
    }

    public final void sortTeamPlayers() {
        // Players are ordered by name, which needs allPlayers loaded. Ids whose names are unknown
        // all compare equal as "No name", and the stable sort keeps their existing order.
        if (TeamAPlayerCount.countTeamAPlayers(match) > 0) {
            final List<String> sortedA = new ArrayList<>();
            final List<String> sortedPlayersA = CollectionsKt.sortedWith(
                    CollectionsKt.toList(match.getTeamA().getPlayerIds()),
                    new java.util.Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return ComparisonsKt.compareValues(
                                    getPlayerName(o1),
                                    getPlayerName(o2));
                        }
                    });
            // Copied into a new ArrayList, which the team then holds.
            for (final String playerIdA : sortedPlayersA) {
                sortedA.add(playerIdA);
            }
            match.getTeamA().setPlayerIds(sortedA);
        }
        if (TeamBPlayerCount.countTeamBPlayers(match) > 0) {
            final List<String> sortedB = new ArrayList<>();
            final List<String> sortedPlayersB = CollectionsKt.sortedWith(
                    CollectionsKt.toList(match.getTeamB().getPlayerIds()),
                    new java.util.Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return ComparisonsKt.compareValues(
                                    getPlayerName(o1),
                                    getPlayerName(o2));
                        }
                    });
            for (final String playerIdB : sortedPlayersB) {
                sortedB.add(playerIdB);
            }
            match.getTeamB().setPlayerIds(sortedB);
        }
        // Display names for both teams are republished and the match saved, even when neither team
        // was sorted.
        teamAPlayersData.setValue(match.getTeamA().getPlayerDisplayNames(groupId, application));
        teamBPlayersData.setValue(match.getTeamB().getPlayerDisplayNames(groupId, application));
        saveMatch();
    }

    /** Republishes the texts that show the maximum overs, then saves. */
    public final void updateOvers() {
        matchInfo.setValue(match.getMatchInfoText());
        refreshInningsSummary();
        saveMatch();
    }

    public final void onMatchChanged() {
        saveMatch();
    }

    public final void onTeamNamesChanged() {
        updateTossWinner();
    }

    /** Whether the toss is done, so the match can be saved to the cloud from the summary. */
    public boolean inningsStarted;

    /** Publishes what the summary shows. */
    public final void updateStats() {
        inningsStarted = match.getStatus() > 0;
        matchInfo.setValue(match.getMatchInfoText());
        updateTossWinner();
        refreshInningsSummary();
    }

    public final void saveMatchToCloud() {
        match.saveToCloud();
    }


    /**
     * application serves toasts, colours, local saving and group lookups.
     */
    public MatchViewModel(Application app) {
        super(app);
        this.application = app;
        new MutableLiveData<>();
        this.teamAPlayersLive = teamAPlayersData;
        this.teamBPlayersLive = teamBPlayersData;
        this.tossWinnerLive = tossWinner;
        this.tossLoserLive = tossLoser;
        this.teamAHeaderLive = teamAHeader;
        this.teamBHeaderLive = teamBHeader;
        this.ballsLeftLive = ballsLeft;
        this.matchInfoLive = matchInfo;
        this.innings1ScoreLive = innings1Score;
        this.innings2ScoreLive = innings2Score;
        this.innings1OversLive = innings1Overs;
        this.innings2OversLive = innings2Overs;
        this.rateSummaryLive = rateSummary;
        this.strikerLive = striker;
        this.nonstrikerLive = nonstriker;
        this.bowlerLive = bowler;
        this.recentBallsLive = recentBalls;
        this.actionStateLive = actionState;
    }

    public LiveData<String> getMatchInfoLive() {
        return matchInfoLive;
    }

    public LiveData<List<String>> getTeamAPlayersLive() {
        return teamAPlayersLive;
    }

    public LiveData<List<String>> getTeamBPlayersLive() {
        return teamBPlayersLive;
    }

    public LiveData<String> getTeamAHeaderLive() {
        return teamAHeaderLive;
    }

    public LiveData<String> getTeamBHeaderLive() {
        return teamBHeaderLive;
    }

    public LiveData<Integer> getBallsLeftLive() {
        return ballsLeftLive;
    }

    /**
     * Each pair below is a writable holder plus a read-only LiveData view of the same object for
     * observers.
     */
    public MutableLiveData<List<String>> teamAPlayersData = new MutableLiveData<>();
    public LiveData<List<String>> teamAPlayersLive = teamAPlayersData;
    public MutableLiveData<List<String>> teamBPlayersData = new MutableLiveData<>();
    public LiveData<List<String>> teamBPlayersLive = teamBPlayersData;
    public MutableLiveData<String> tossWinner = new MutableLiveData<>();
    public LiveData<String> tossWinnerLive = tossWinner;
    public MutableLiveData<String> tossLoser = new MutableLiveData<>();
    public LiveData<String> tossLoserLive = tossLoser;
    public MutableLiveData<String> teamAHeader = new MutableLiveData<>();
    public LiveData<String> teamAHeaderLive = teamAHeader;
    public MutableLiveData<String> teamBHeader = new MutableLiveData<>();
    public LiveData<String> teamBHeaderLive = teamBHeader;
    public MutableLiveData<Integer> ballsLeft = new MutableLiveData<>();
    public LiveData<Integer> ballsLeftLive = ballsLeft;
    public MutableLiveData<String> matchInfo = new MutableLiveData<>();
    public LiveData<String> matchInfoLive = matchInfo;
    public MutableLiveData<String> innings1Score = new MutableLiveData<>();
    public LiveData<String> innings1ScoreLive = innings1Score;
    public MutableLiveData<String> innings2Score = new MutableLiveData<>();
    public LiveData<String> innings2ScoreLive = innings2Score;
    public MutableLiveData<String> innings1Overs = new MutableLiveData<>();
    public LiveData<String> innings1OversLive = innings1Overs;
    public MutableLiveData<String> innings2Overs = new MutableLiveData<>();
    public LiveData<String> innings2OversLive = innings2Overs;
    public MutableLiveData<String> rateSummary = new MutableLiveData<>();
    public LiveData<String> rateSummaryLive = rateSummary;
    public MutableLiveData<BattingInnings> striker = new MutableLiveData<>();
    public LiveData<BattingInnings> strikerLive = striker;
    public MutableLiveData<BattingInnings> nonstriker = new MutableLiveData<>();
    public LiveData<BattingInnings> nonstrikerLive = nonstriker;
    public MutableLiveData<BowlerStats> bowler = new MutableLiveData<>();
    public LiveData<BowlerStats> bowlerLive = bowler;
    public MutableLiveData<CharSequence> recentBalls = new MutableLiveData<>();
    public LiveData<CharSequence> recentBallsLive = recentBalls;
    public MutableLiveData<ActionState> actionState = new MutableLiveData<>();
    public LiveData<ActionState> actionStateLive = actionState;
}
