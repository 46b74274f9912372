/*
 * Running sum of FieldScore values: each addFieldScore call adds all five counts of one FieldScore
 * into the matching totals, and the setters let a total be overwritten or reset.
 */
package cricket.stats;

public final class FieldScoreTotal {
    private int catch_;
    private int fieldPoint;
    private int keepPoint;
    private int runOut;
    private int stump;

    /**
     * Adds the figures field by field, so two scores with 2 catches and 1 catch leave catch_ at 3;
     * a null argument throws NullPointerException before anything is added.
     */
    public final void addFieldScore(FieldScore fs) {
        this.catch_ += fs.getCatch();
        this.stump += fs.getStump();
        this.runOut += fs.getRunOut();
        this.fieldPoint += fs.getFieldPoint();
        this.keepPoint += fs.getKeepPoint();
    }

    public final int getCatch() {
        return this.catch_;
    }

    public final int getFieldPoint() {
        return this.fieldPoint;
    }

    public final int getKeepPoint() {
        return this.keepPoint;
    }

    public final int getRunOut() {
        return this.runOut;
    }

    public final int getStump() {
        return this.stump;
    }

    public final void setCatch(int catch_) {
        this.catch_ = catch_;
    }

    public final void setFieldPoint(int fieldPoint) {
        this.fieldPoint = fieldPoint;
    }

    public final void setKeepPoint(int keepPoint) {
        this.keepPoint = keepPoint;
    }

    public final void setRunOut(int runOut) {
        this.runOut = runOut;
    }

    public final void setStump(int stump) {
        this.stump = stump;
    }
}
