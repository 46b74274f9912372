/*
 * Accumulates one bowler's figures across innings. Each addBowlScore call copies the innings into
 * a BowlScoreEntry when a match id is given, adds its counting figures to running totals, updates
 * the decayed values and best figures, and ends by calling calculate to refresh economy, average
 * and strike rate. The setters overwrite single fields without recomputing anything, so after
 * setting runs, balls or wickets directly, calculate must be called for the derived rates to agree
 * with the totals.
 */
package cricket.stats;

import java.util.ArrayList;
import java.util.List;

public final class BowlingStats {
    /**
     * Per-innings records added by addBowlScore; the getter returns this same list, so changes
     * made through it show up here.
     */
    private List<BowlScoreEntry> bowlScoreEntries = new ArrayList<>();
    private double average;
    private int balls;
    private int bowled;
    private int boxOut;
    private int caught;
    private int dots;
    private double econ;
    /**
     * Sum of 0.95 raised to the age of each innings, with the newest innings counting 1; this
     * differs from the raw count kept in inningsNo.
     */
    private double effectiveInningsNo;
    private int fiveWickets;
    private int fours;
    private int hWRun;
    /**
     * Most wickets taken in one innings, with hWRun holding the runs conceded in that best
     * innings.
     */
    private int highestWicket;
    private String id = "";
    private int inningsNo;
    private int lbw;
    private int maiden;
    /**
     * Decayed sum of per-innings match points, weighted the same way as effectiveInningsNo.
     */
    private double matchPoint;
    private int nos;
    /**
     * Not touched by addBowlScore or calculate; only setRankingPoint changes it.
     */
    private double rankingPoint;
    private int runs;
    private int sixes;
    private double smartRuns;
    private double smartWickets;
    private double strikeRate;
    private int stumped;
    private int threeWickets;
    private int wickets;
    private int wides;
    private double workload;

    public final void addBowlScore(
        BowlerStats bowlScore,
        String matchId,
        Match.MatchInfo matchInfo
    ) {
        // An entry is stored only for a non-empty match id, but the totals below are updated
        // either way, so the entry list can be shorter than inningsNo; a null matchId throws
        // NullPointerException here.
        if (matchId.length() > 0) {
            BowlScoreEntry entry = new BowlScoreEntry();
            entry.setWickets(bowlScore.getWickets());
            entry.setRuns(bowlScore.getRuns());
            entry.setBalls(bowlScore.getBalls());
            entry.setNos(bowlScore.getNos());
            entry.setWides(bowlScore.getWides());
            entry.setMaiden(bowlScore.getMaiden());
            entry.setMatchId(matchId);
            entry.setMatchInfo(matchInfo);
            this.bowlScoreEntries.add(entry);
        }

        // Worked example for three innings: effectiveInningsNo goes from 0 to 1.0, then 1.95, then
        // 2.8525, while inningsNo reaches 3.
        ++this.inningsNo;
        // Earlier innings count a little less each time (decay factor 0.95)
        this.effectiveInningsNo = this.effectiveInningsNo * 0.95 + 1.0;
        this.runs += bowlScore.getRuns();
        this.balls += bowlScore.getBalls();
        this.fours += bowlScore.getFours();
        this.sixes += bowlScore.getSixes();
        this.dots += bowlScore.getDots();
        this.wides += bowlScore.getWides();
        this.nos += bowlScore.getNos();
        this.maiden += bowlScore.getMaiden();
        this.wickets += bowlScore.getWickets();
        this.bowled += bowlScore.getBowled();
        this.caught += bowlScore.getCaught();
        this.boxOut += bowlScore.getBoxOut();
        this.stumped += bowlScore.getStumped();
        this.lbw += bowlScore.getLbw();
        this.smartRuns += bowlScore.getSmartRuns();
        this.smartWickets += bowlScore.getSmartWickets();
        this.workload += bowlScore.getWorkload();
        // Match points of older innings shrink by 0.95 per new innings: 10 points followed by 20
        // points gives 10 * 0.95 + 20 = 29.5.
        this.matchPoint = this.matchPoint * 0.95 + bowlScore.getMatchPoint();
        // The bands are exclusive: a haul of five or more counts only in fiveWickets, and 3 or 4
        // wickets count in threeWickets.
        if (bowlScore.getWickets() >= 5) {
            ++this.fiveWickets;
        } else if (bowlScore.getWickets() >= 3) {
            ++this.threeWickets;
        }

        // Best figures rank by more wickets first; on equal wickets the lower runs conceded wins,
        // so 4 for 30 replaces 4 for 35 but does not replace 5 for 60.
        if (bowlScore.getWickets() > this.highestWicket) {
            this.highestWicket = bowlScore.getWickets();
            this.hWRun = bowlScore.getRuns();
        } else if (bowlScore.getWickets() == this.highestWicket && this.hWRun > bowlScore.getRuns()) {
            this.hWRun = bowlScore.getRuns();
        }

        // Runs last so the rates use the totals just updated.
        this.calculate();
    }

    /**
     * Derives rates from the running totals; each rate keeps its previous value while its divisor
     * is zero, so with fresh totals economy stays 0.0 until the first ball and average and strike
     * rate stay 0.0 until the first wicket.
     */
    public final void calculate() {
        if (this.balls != 0) {
            // Runs conceded per six balls: 30 runs off 24 balls gives 30 * 6 / 24 = 7.5.
            this.econ = (double)(this.runs * 6) / this.balls;
        }

        if (this.wickets != 0) {
            // Runs per wicket and balls per wicket: 30 runs and 24 balls for 3 wickets give an
            // average of 10.0 and a strike rate of 8.0.
            this.average = this.runs * 1.0 / this.wickets;
            this.strikeRate = this.balls * 1.0 / this.wickets;
        }
    }

    public final double getAverage() {
        return this.average;
    }

    public final int getBalls() {
        return this.balls;
    }

    public final List<BowlScoreEntry> getBowlScoreEntries() {
        return this.bowlScoreEntries;
    }

    public final int getBowled() {
        return this.bowled;
    }

    public final int getBoxOut() {
        return this.boxOut;
    }

    public final int getCaught() {
        return this.caught;
    }

    public final int getDots() {
        return this.dots;
    }

    public final double getEcon() {
        return this.econ;
    }

    public final double getEffectiveInningsNo() {
        return this.effectiveInningsNo;
    }

    public final int getFiveWickets() {
        return this.fiveWickets;
    }

    public final int getFours() {
        return this.fours;
    }

    public final int getHWRun() {
        return this.hWRun;
    }

    public final int getHighestWicket() {
        return this.highestWicket;
    }

    public final String getId() {
        return this.id;
    }

    public final int getInningsNo() {
        return this.inningsNo;
    }

    public final int getLbw() {
        return this.lbw;
    }

    public final int getMaiden() {
        return this.maiden;
    }

    public final double getMatchPoint() {
        return this.matchPoint;
    }

    public final int getNos() {
        return this.nos;
    }

    public final double getRankingPoint() {
        return this.rankingPoint;
    }

    public final int getRuns() {
        return this.runs;
    }

    public final int getSixes() {
        return this.sixes;
    }

    public final double getSmartRuns() {
        return this.smartRuns;
    }

    public final double getSmartWickets() {
        return this.smartWickets;
    }

    public final double getStrikeRate() {
        return this.strikeRate;
    }

    public final int getStumped() {
        return this.stumped;
    }

    public final int getThreeWickets() {
        return this.threeWickets;
    }

    public final int getWickets() {
        return this.wickets;
    }

    public final int getWides() {
        return this.wides;
    }

    public final double getWorkload() {
        return this.workload;
    }

    public final void setAverage(double average) {
        this.average = average;
    }

    public final void setBalls(int balls) {
        this.balls = balls;
    }

    /**
     * Replaces the list outright; later addBowlScore calls append to the supplied list, which
     * therefore must accept add.
     */
    public final void setBowlScoreEntries(List<BowlScoreEntry> bowlScoreEntries) {
        this.bowlScoreEntries = bowlScoreEntries;
    }

    public final void setBowled(int bowled) {
        this.bowled = bowled;
    }

    public final void setBoxOut(int boxOut) {
        this.boxOut = boxOut;
    }

    public final void setCaught(int caught) {
        this.caught = caught;
    }

    public final void setDots(int dots) {
        this.dots = dots;
    }

    public final void setEcon(double econ) {
        this.econ = econ;
    }

    public final void setEffectiveInningsNo(double effectiveInningsNo) {
        this.effectiveInningsNo = effectiveInningsNo;
    }

    public final void setFiveWickets(int fiveWickets) {
        this.fiveWickets = fiveWickets;
    }

    public final void setFours(int fours) {
        this.fours = fours;
    }

    public final void setHWRun(int hWRun) {
        this.hWRun = hWRun;
    }

    public final void setHighestWicket(int highestWicket) {
        this.highestWicket = highestWicket;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setInningsNo(int inningsNo) {
        this.inningsNo = inningsNo;
    }

    public final void setLbw(int lbw) {
        this.lbw = lbw;
    }

    public final void setMaiden(int maiden) {
        this.maiden = maiden;
    }

    public final void setMatchPoint(double matchPoint) {
        this.matchPoint = matchPoint;
    }

    public final void setNos(int nos) {
        this.nos = nos;
    }

    public final void setRankingPoint(double rankingPoint) {
        this.rankingPoint = rankingPoint;
    }

    /**
     * Direct setters such as this one do not call calculate, so econ, average and strikeRate keep
     * their old values until it runs.
     */
    public final void setRuns(int runs) {
        this.runs = runs;
    }

    public final void setSixes(int sixes) {
        this.sixes = sixes;
    }

    public final void setSmartRuns(double smartRuns) {
        this.smartRuns = smartRuns;
    }

    public final void setSmartWickets(double smartWickets) {
        this.smartWickets = smartWickets;
    }

    public final void setStrikeRate(double strikeRate) {
        this.strikeRate = strikeRate;
    }

    public final void setStumped(int stumped) {
        this.stumped = stumped;
    }

    public final void setThreeWickets(int threeWickets) {
        this.threeWickets = threeWickets;
    }

    public final void setWickets(int wickets) {
        this.wickets = wickets;
    }

    public final void setWides(int wides) {
        this.wides = wides;
    }

    public final void setWorkload(double workload) {
        this.workload = workload;
    }
}
