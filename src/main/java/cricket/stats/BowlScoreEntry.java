/*
 * Holds one bowler's figures for a single match: runs, wickets, balls, maidens, nos and wides,
 * tagged with the match id and its MatchInfo. It is a plain holder with no derived values, and
 * every field is set through the setters.
 */
package cricket.stats;

public final class BowlScoreEntry {
    /**
     * Defaults to an empty string rather than null.
     */
    private String matchId = "";
    private int runs;
    private int wickets;
    private int balls;
    private int maiden;
    private int nos;
    private int wides;
    /**
     * A fresh instance until setMatchInfo replaces it, so getMatchInfo starts out non-null.
     */
    private Match.MatchInfo matchInfo = new Match.MatchInfo();


    public final int getBalls() {
        return balls;
    }


    public final int getMaiden() {
        return maiden;
    }


    public final String getMatchId() {
        return matchId;
    }


    public final Match.MatchInfo getMatchInfo() {
        return matchInfo;
    }


    public final int getNos() {
        return nos;
    }


    public final int getRuns() {
        return runs;
    }


    public final int getWickets() {
        return wickets;
    }


    public final int getWides() {
        return wides;
    }


    public final void setBalls(int balls) {
        this.balls = balls;
    }


    public final void setMaiden(int maiden) {
        this.maiden = maiden;
    }


    public final void setMatchId( String matchId) {
        this.matchId = matchId;
    }


    public final void setMatchInfo( Match.MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }


    public final void setNos(int nos) {
        this.nos = nos;
    }


    public final void setRuns(int runs) {
        this.runs = runs;
    }


    public final void setWickets(int wickets) {
        this.wickets = wickets;
    }


    public final void setWides(int wides) {
        this.wides = wides;
    }
}
