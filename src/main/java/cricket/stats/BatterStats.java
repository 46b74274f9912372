/*
 * Accumulates a batter's totals across innings. Each addBatScore call takes one BattingInnings and
 * may store a per-match BatScoreEntry. It then raises the counts for runs, balls, boundaries,
 * dismissal kinds, ducks and score bands, folds the innings into the decayed totals, and calls
 * calculate to refresh strike rate and average. The setters write fields directly and never call
 * calculate, so callers that set raw counts must call calculate themselves before reading the
 * derived values.
 */
package cricket.stats;

import java.util.ArrayList;
import java.util.List;

public final class BatterStats {
    /**
     * Empty until setId is called; addBatScore never sets it.
     */
    private String id = "";
    /**
     * Out type of the highest score. It stays "not out" while no innings has scored above zero,
     * because highestScore starts at 0.
     */
    private String hSOutType = "not out";
    private int inningsNo;
    private int runs;
    private int balls;
    private int thirties;
    private int fifteens;
    private int fours;
    private int sixes;
    private int dots;
    private int bowled;
    private int caught;
    private int lbw;
    private int stumped;
    private int runOut;
    private int boxOut;
    private int notOut;
    /**
     * Decayed count of not-out innings. Unlike effectiveInningsNo, it is scaled by 0.95 only on a
     * not-out innings, not on every innings.
     */
    private double effectiveNotOut;
    private double effectiveInningsNo;
    private int ducks;
    private int highestScore;
    private double smartRuns;
    private double smartWickets;
    private double bowlRun;
    private double bowlWckt;
    private double matchPoint;
    /**
     * Only written through setRankingPoint; nothing in this class computes it.
     */
    private double rankingPoint;
    private double average;
    private double strikeRate;
    /**
     * Gains one entry per addBatScore call with a non-empty matchId, in call order.
     */
    private List<BatScoreEntry> batScoreEntries = new ArrayList<>();

    /**
     * Folds one innings into the totals. inningsNo grows on every call, even when matchId is empty
     * and no entry is stored.
     */
    public final void addBatScore( BattingInnings batScore,  String matchId,  Match.MatchInfo matchInfo) {
        this.inningsNo++;
        if (matchId.length() > 0) {
            BatScoreEntry entry = new BatScoreEntry();
            entry.setOut(batScore.getOutType());
            entry.setRun(batScore.getRuns());
            entry.setBalls(batScore.getBalls());
            entry.setSixes(batScore.getSixes());
            entry.setFours(batScore.getFours());
            entry.setMatchId(matchId);
            entry.setMatchInfo(matchInfo);
            this.batScoreEntries.add(entry);
        }
        // Out types are matched by exact, case-sensitive text. A value outside these seven cases
        // still counts as an innings but raises no dismissal counter.
        switch (batScore.getOutType()) {
            case "not out":
                this.notOut++;
                // Example: an effectiveNotOut of 1.0 before a second not-out innings becomes 1.0 *
                // 0.95 + 1.0 = 1.95.
                this.effectiveNotOut = (this.effectiveNotOut * 0.95) + 1.0;
                break;
            case "bowled":
                this.bowled++;
                break;
            case "caught":
                this.caught++;
                break;
            case "stumped":
                this.stumped++;
                break;
            case "LBW":
                this.lbw++;
                break;
            case "run out":
                this.runOut++;
                break;
            case "box out":
                this.boxOut++;
                break;
        }
        // A duck is zero runs with any out type other than "not out", including types the switch
        // above does not recognise.
        if (batScore.getRuns() == 0 && !"not out".equals(batScore.getOutType())) {
            this.ducks++;
        }
        this.runs += batScore.getRuns();
        this.balls += batScore.getBalls();
        // Strictly greater-than, so a tie keeps the earlier innings' out type.
        if (batScore.getRuns() > this.highestScore) {
            this.highestScore = batScore.getRuns();
            this.hSOutType = batScore.getOutType();
        }
        // The bands are exclusive: 45 counts as a thirty only, 20 as a fifteen only, and 14 as
        // neither.
        if (batScore.getRuns() >= 30) {
            this.thirties++;
        } else if (batScore.getRuns() >= 15) {
            this.fifteens++;
        }
        this.fours += batScore.getFours();
        this.sixes += batScore.getSixes();
        this.dots += batScore.getDots();
        // The smart and bowl values are plain sums with no decay, unlike matchPoint below.
        this.smartRuns += batScore.getSmartRuns();
        this.smartWickets += batScore.getSmartWickets();
        this.bowlRun += batScore.getBowlRun();
        this.bowlWckt += batScore.getBowlWckt();
        // Older innings weigh less: each new innings decays the totals by 0.95.
        this.matchPoint = (this.matchPoint * 0.95) + batScore.getMatchPoint();
        // After three innings effectiveInningsNo is 1, then 1.95, then 2.8525, and it approaches
        // 20 as innings pile up.
        this.effectiveInningsNo = (this.effectiveInningsNo * 0.95) + 1.0;
        // Runs last so that strike rate and average see the totals just updated.
        this.calculate();
    }

    /**
     * Strike rate is runs per 100 balls: 45 runs off 30 balls gives 150.0. Average divides runs by
     * dismissed innings: 90 runs in 3 innings with 1 not out gives 45.0. When balls is 0, or every
     * innings is not out, the matching value keeps whatever it held before, which is 0.0 on a
     * fresh object.
     */
    public final void calculate() {
        if (this.balls != 0) {
            this.strikeRate = (this.runs * 100.0) / this.balls;
        }
        if (this.inningsNo != this.notOut) {
            this.average = ((double) this.runs) / (this.inningsNo - this.notOut);
        }
    }

    
    public final double getAverage() {
        return average;
    }

    
    public final int getBalls() {
        return balls;
    }

    /**
     * Returns the list itself, so changes made through it show up in this object.
     */
    public final List<BatScoreEntry> getBatScoreEntries() {
        return batScoreEntries;
    }

    
    public final double getBowlRun() {
        return bowlRun;
    }

    
    public final double getBowlWckt() {
        return bowlWckt;
    }

    public final int getBowled() {
        return bowled;
    }

    
    public final int getBoxOut() {
        return boxOut;
    }

    public final int getCaught() {
        return caught;
    }

    public final int getDots() {
        return dots;
    }

    
    public final int getDucks() {
        return ducks;
    }

    
    public final double getEffectiveInningsNo() {
        return effectiveInningsNo;
    }

    
    public final double getEffectiveNotOut() {
        return effectiveNotOut;
    }

    public final int getFifteens() {
        return fifteens;
    }

    
    public final int getFours() {
        return fours;
    }

    
    public final String getHSOutType() {
        return hSOutType;
    }

    
    public final int getHighestScore() {
        return highestScore;
    }

    public final String getId() {
        return id;
    }

    
    public final int getInningsNo() {
        return inningsNo;
    }

    
    public final int getLbw() {
        return lbw;
    }

    
    public final double getMatchPoint() {
        return matchPoint;
    }

    public final int getNotOut() {
        return notOut;
    }

    
    public final double getRankingPoint() {
        return rankingPoint;
    }

    
    public final int getRunOut() {
        return runOut;
    }

    
    public final int getRuns() {
        return runs;
    }

    
    public final int getSixes() {
        return sixes;
    }

    
    public final double getSmartRuns() {
        return smartRuns;
    }

    
    public final double getSmartWickets() {
        return smartWickets;
    }

    
    public final double getStrikeRate() {
        return strikeRate;
    }

    
    public final int getStumped() {
        return stumped;
    }

    public final int getThirties() {
        return thirties;
    }

    
    public final void setAverage(double average) {
        this.average = average;
    }

    
    public final void setBalls(int balls) {
        this.balls = balls;
    }

    
    /**
     * Replaces the list reference; later addBatScore calls append to the list given here.
     */
    public final void setBatScoreEntries( List<BatScoreEntry> batScoreEntries) {
        this.batScoreEntries = batScoreEntries;
    }

    
    public final void setBowlRun(double bowlRun) {
        this.bowlRun = bowlRun;
    }

    
    public final void setBowlWckt(double bowlWckt) {
        this.bowlWckt = bowlWckt;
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

    
    public final void setDucks(int ducks) {
        this.ducks = ducks;
    }

    
    public final void setEffectiveInningsNo(double effectiveInningsNo) {
        this.effectiveInningsNo = effectiveInningsNo;
    }

    
    public final void setEffectiveNotOut(double effectiveNotOut) {
        this.effectiveNotOut = effectiveNotOut;
    }

    public final void setFifteens(int fifteens) {
        this.fifteens = fifteens;
    }

    
    public final void setFours(int fours) {
        this.fours = fours;
    }

    
    public final void setHSOutType( String hSOutType) {
        this.hSOutType = hSOutType;
    }

    
    public final void setHighestScore(int highestScore) {
        this.highestScore = highestScore;
    }

    public final void setId( String id) {
        this.id = id;
    }

    
    public final void setInningsNo(int inningsNo) {
        this.inningsNo = inningsNo;
    }

    
    public final void setLbw(int lbw) {
        this.lbw = lbw;
    }

    
    public final void setMatchPoint(double matchPoint) {
        this.matchPoint = matchPoint;
    }

    public final void setNotOut(int notOut) {
        this.notOut = notOut;
    }

    
    public final void setRankingPoint(double rankingPoint) {
        this.rankingPoint = rankingPoint;
    }

    
    public final void setRunOut(int runOut) {
        this.runOut = runOut;
    }

    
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

    
    public final void setThirties(int thirties) {
        this.thirties = thirties;
    }
}
