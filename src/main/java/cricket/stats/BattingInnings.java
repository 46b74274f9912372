/*
 * Holds one batter's figures for a single innings. Runs and boundary counts are built up through
 * addRun, while balls, the smart and bowl values, and the dismissal are set from outside.
 * calculate derives the strike rate and calculateMatchPoint scores the innings.
 * BatterStats.addBatScore reads these getters, including the stored matchPoint, when folding the
 * innings into its totals.
 */
package cricket.stats;

public final class BattingInnings {
    private String id = "";
    /**
     * Defaults to the same "not out" text that BatterStats matches, so an innings never given an
     * out type counts as not out there.
     */
    private String outType = "not out";
    private String outBy = "";
    private int runs;
    private int balls;
    private int sixes;
    private int fours;
    private int dots;
    private double smartRuns;
    private double smartWickets;
    private double bowlRun;
    private double bowlWckt;
    private double matchPoint;
    private double strikeRate;

    /**
     * Adds the runs and counts the stroke by exact value: 0 is a dot, 4 a four and 6 a six; any
     * other value only adds to runs. Balls are not touched here and must be set separately.
     */
    public final void addRun(int run) {
        this.runs += run;
        switch (run) {
            case 0:
                this.dots++;
                break;
            case 4:
                this.fours++;
                break;
            case 6:
                this.sixes++;
                break;
        }
    }

    /**
     * Example: 30 runs off 20 balls gives 150.0. When balls is 0, strikeRate is left unchanged.
     */
    public final void calculate() {
        if (this.balls != 0) {
            this.strikeRate = (this.runs * 100.0) / this.balls;
        }
    }

    // Stores the raw point value; only the returned value is clamped at zero.
    public final double calculateMatchPoint() {
        // Reset first so that repeated calls give the same value rather than adding up.
        this.matchPoint = 0.0;
        // Only an innings with no positive smartWickets earns a third of a point per ball faced.
        if (this.smartWickets <= 0) {
            this.matchPoint += this.balls / 3.0;
        }
        // The multiplier is the smart-run rate divided by 70, plus 1, or exactly 2 when no balls
        // were faced. Example: 35 smartRuns off 25 balls with no smartWickets gives 25/3 ≈ 8.33
        // plus (140/70 + 1) * 17.5 = 52.5, about 60.83 in all.
        this.matchPoint += ((balls > 0 ? ((smartRuns * 100.0) / balls) : 70.0) / 70.0 + 1) * (smartRuns * 0.5);
        return this.matchPoint < 0.0 ? 0.0 : this.matchPoint;
    }

    
    public final int getBalls() {
        return balls;
    }

    
    public final double getBowlRun() {
        return bowlRun;
    }

    
    public final double getBowlWckt() {
        return bowlWckt;
    }

    
    public final int getDots() {
        return dots;
    }

    
    public final int getFours() {
        return fours;
    }

    
    public final String getId() {
        return id;
    }

    
    public final double getMatchPoint() {
        return matchPoint;
    }

    
    public final String getOutBy() {
        return outBy;
    }

    
    public final String getOutType() {
        return outType;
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

    
    public final void setBalls(int balls) {
        this.balls = balls;
    }

    
    public final void setBowlRun(double bowlRun) {
        this.bowlRun = bowlRun;
    }

    
    public final void setBowlWckt(double bowlWckt) {
        this.bowlWckt = bowlWckt;
    }

    
    public final void setDots(int dots) {
        this.dots = dots;
    }

    
    public final void setFours(int fours) {
        this.fours = fours;
    }

    
    public final void setId( String id) {
        this.id = id;
    }

    
    public final void setMatchPoint(double matchPoint) {
        this.matchPoint = matchPoint;
    }

    
    public final void setOutBy( String outBy) {
        this.outBy = outBy;
    }

    
    public final void setOutType( String outType) {
        this.outType = outType;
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
}
