/*
 * Orders players by the runs recorded in their bowling stats, ascending; these are the bowling
 * figures, not the batting runs compared elsewhere.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BowlRunsConcededComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Player) first).getBowlStat().getRuns(), ((Player) second).getBowlStat().getRuns());
    }
}
