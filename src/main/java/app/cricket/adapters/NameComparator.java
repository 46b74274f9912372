package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders players by name, in ascending order. compareValues puts a null name before any non-null
 * name.
 */
public final class NameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Player) first).getName(), ((Player) second).getName());
    }
}
