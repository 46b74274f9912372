/*
 * Orders players by their win count, fewest first; compareValues delegates to the values' natural
 * order, with nulls ranked first.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GeneralWinsComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Player) first).getWin(), ((Player) second).getWin());
    }
}
