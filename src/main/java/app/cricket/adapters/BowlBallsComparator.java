/*
 * Orders players by the balls count in their bowling stats, fewest first; an argument that is not
 * a Player throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BowlBallsComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Player) first).getBowlStat().getBalls(), ((Player) second).getBowlStat().getBalls());
    }
}
