/*
 * Holds one fielding performance as five integer counts with plain getters and setters and no
 * validation; FieldScoreTotal reads these through the getters to build running totals.
 */
package cricket.stats;

public final class FieldScore {
    /**
     * The trailing underscore is needed because catch is a reserved word in Java; the accessors
     * drop it.
     */
    private int catch_;
    private int fieldPoint;
    private int keepPoint;
    private int runOut;
    private int stump;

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
