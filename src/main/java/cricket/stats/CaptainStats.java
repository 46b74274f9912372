/*
 * Tallies captaincy results: each addCaptainScore call counts one match captained and raises the
 * win and toss counters from the Captaincy flags, so winAsCaptain and toss never exceed captained
 * unless set directly.
 */
package cricket.stats;

public final class CaptainStats {
    private int captained;
    private int toss;
    private int winAsCaptain;

    /**
     * Win and toss are counted independently, so one match can add to both.
     */
    public final void addCaptainScore(Captaincy captaincy) {
        ++this.captained;
        if (captaincy.getWin()) {
            ++this.winAsCaptain;
        }

        if (captaincy.getToss()) {
            ++this.toss;
        }

    }

    public final int getCaptained() {
        return this.captained;
    }

    public final int getToss() {
        return this.toss;
    }

    public final int getWinAsCaptain() {
        return this.winAsCaptain;
    }

    public final void setCaptained(int captained) {
        this.captained = captained;
    }

    public final void setToss(int toss) {
        this.toss = toss;
    }

    public final void setWinAsCaptain(int winAsCaptain) {
        this.winAsCaptain = winAsCaptain;
    }
}
