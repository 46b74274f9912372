/*
 * Immutable win and toss flags for one captained match; the constructor takes win before toss.
 */
package cricket.stats;

public final class Captaincy {
    private final boolean toss;
    private final boolean win;

    public Captaincy(boolean win, boolean toss) {
        this.win = win;
        this.toss = toss;
    }

    public final boolean getToss() {
        return this.toss;
    }

    public final boolean getWin() {
        return this.win;
    }
}
