package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders players by their batting runs, in ascending order.
 */
public final class BatRunsComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Player) t).getBatStat().getRuns(), ((Player) t2).getBatStat().getRuns());
    }
}
