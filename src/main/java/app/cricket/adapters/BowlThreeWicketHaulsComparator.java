/*
 * Orders players by the getThreeWickets count of their bowling stats, ascending; compareValues
 * puts a null value before every non-null one.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BowlThreeWicketHaulsComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Player) first).getBowlStat().getThreeWickets(), ((Player) second).getBowlStat().getThreeWickets());
    }
}
