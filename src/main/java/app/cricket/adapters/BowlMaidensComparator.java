/*
 * Orders players by the getMaiden count of their bowling stats, ascending; both arguments are cast
 * to Player before the values are compared.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BowlMaidensComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Player) first).getBowlStat().getMaiden(), ((Player) second).getBowlStat().getMaiden());
    }
}
