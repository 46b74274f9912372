package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders players by their win count, in ascending order.
 */
public final class GeneralWinsComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Player) t).getWin(), ((Player) t2).getWin());
    }
}
