package cricket.points;

/**
 * One player's points in a match, as the summary lists them: the match total (Match.playerPoints)
 * and the batting and bowling points added up over both innings.
 */
public final class PlayerPoints {
    private final String playerId;
    /**
     * Fixed at creation. The batting and bowling parts are set later, and nothing here ties them
     * to this total.
     */
    private final double totalPoints;
    private String playerName = "";
    /**
     * Zero until the caller sets the sum over both innings.
     */
    private double battingPoints;
    private double bowlingPoints;

    public PlayerPoints(String playerId, double totalPoints) {
        this.playerId = playerId;
        this.totalPoints = totalPoints;
    }

    public String getPlayerId() {
        return playerId;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public double getBattingPoints() {
        return battingPoints;
    }

    public void setBattingPoints(double battingPoints) {
        this.battingPoints = battingPoints;
    }

    public double getBowlingPoints() {
        return bowlingPoints;
    }

    public void setBowlingPoints(double bowlingPoints) {
        this.bowlingPoints = bowlingPoints;
    }
}
