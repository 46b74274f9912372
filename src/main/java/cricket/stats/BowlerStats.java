/*
 * Holds a bowler's figures and derives rates and a match point score from them. addRun accumulates
 * runs one delivery at a time and tallies dots, fours and sixes, while balls, wickets, maidens and
 * the smart values arrive through setters. calculate turns the counts into economy, average and
 * strike rate, and calculateMatchPoint scores them. Neither runs automatically, so call them after
 * the counts are set.
 */
package cricket.stats;

public final class BowlerStats {

    private String id = "";
    private int runs;
    private int nos;
    private int wides;
    private int wickets;
    private int balls;
    /**
     * The dismissal counters change only through their setters; addRun does not touch them.
     */
    private int bowled;
    private int caught;
    private int lbw;
    private int stumped;
    private int boxOut;
    private int maiden;
    private int dots;
    private int fours;
    private int sixes;
    private double econ;
    private double average;
    private double strikeRate;
    /**
     * Only written through setWorkload; nothing here computes it.
     */
    private double workload;
    private double smartRuns;
    private double smartWickets;
    private double matchPoint;

    public BowlerStats() {
    }

    /**
     * Uses the same tally rule as BattingInnings.addRun: only 0, 4 and 6 count as a dot, four or
     * six, and other values just add runs. Balls and wickets are left alone.
     */
    public final void addRun(int run) {
        this.runs += run;
        switch (run) {
            case 0:
                ++this.dots;
                break;
            case 4:
                ++this.fours;
                break;
            case 6:
                ++this.sixes;
        }

    }

    /**
     * Economy is runs per six balls: 30 runs off 24 balls gives 7.5. With 2 wickets, the average
     * is 15.0 and the strike rate is 12.0 balls per wicket. A zero ball or wicket count skips the
     * matching division and keeps the earlier values, which are 0.0 on a fresh object.
     */
    public final void calculate() {
        if (this.balls != 0) {
            this.econ = (double)(6 * this.runs) / this.balls;
        }

        if (this.wickets != 0) {
            this.average = this.runs * 1.0 / this.wickets;
            this.strikeRate = this.balls * 1.0 / this.wickets;
        }

    }

    // Stores the raw point value; only the returned value is clamped at zero.
    public final double calculateMatchPoint() {
        // Gives six per smart wicket, 1.5 per ball and 3 per maiden, minus the smart runs.
        // Example: 2 smart wickets, 24 balls, 30 smart runs and 1 maiden give 12 + 36 - 30 + 3 =
        // 21. With no smart wickets, 6 balls and 20 smart runs, the stored value is -11 and the
        // returned value is 0.
        this.matchPoint = this.smartWickets * 6.0 + this.balls * 1.5 - this.smartRuns + this.maiden * 3.0;
        return this.matchPoint < 0.0 ? 0.0 : this.matchPoint;
    }

    public final double getAverage() {
        return this.average;
    }

    public final int getBalls() {
        return this.balls;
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

    public final int getFours() {
        return this.fours;
    }

    public final String getId() {
        return this.id;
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

    public final void setFours(int fours) {
        this.fours = fours;
    }

    public final void setId( String id) {
        this.id = id;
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
