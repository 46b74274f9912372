/*
 * Holds one batting innings' figures for a single match: runs, balls, fours, sixes and the
 * dismissal text, tagged with the match id and its MatchInfo. BatterStats.addBatScore fills one in
 * field by field from a BattingInnings and appends it to its list.
 */
package cricket.stats;

public final class BatScoreEntry {
    private String matchId = "";
    private String out = "";
    private int run;
    private int balls;
    private int sixes;
    private int fours;
    /**
     * Starts as its own fresh instance, so getMatchInfo returns non-null until setMatchInfo is
     * given something else.
     */
    private Match.MatchInfo matchInfo = new Match.MatchInfo();

    public final int getBalls() {
        return balls;
    }

    public final int getFours() {
        return fours;
    }

    public final String getMatchId() {
        return matchId;
    }

    public final Match.MatchInfo getMatchInfo() {
        return matchInfo;
    }

    public final String getOut() {
        return out;
    }

    public final int getRun() {
        return run;
    }

    public final int getSixes() {
        return sixes;
    }

    public final void setBalls(int balls) {
        this.balls = balls;
    }

    public final void setFours(int fours) {
        this.fours = fours;
    }

    public final void setMatchId( String matchId) {
        this.matchId = matchId;
    }

    public final void setMatchInfo( Match.MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    public final void setOut( String out) {
        this.out = out;
    }

    public final void setRun(int run) {
        this.run = run;
    }

    public final void setSixes(int sixes) {
        this.sixes = sixes;
    }
}
