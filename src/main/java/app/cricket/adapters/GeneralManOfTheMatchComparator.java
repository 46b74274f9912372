/*
 * Orders players by the value returned by getMom, ascending; each argument is cast to Player, so
 * other element types throw.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GeneralManOfTheMatchComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Player) first).getMom(), ((Player) second).getMom());
    }
}
