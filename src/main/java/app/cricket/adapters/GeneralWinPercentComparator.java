/*
 * Orders players by win percentage, wins times 100 divided by matches, as a double: 3 wins in 4
 * matches gives 75.0. Zero wins in zero matches gives NaN, which Double comparison ranks above
 * every number.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GeneralWinPercentComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        Player player = (Player) first;
        Double firstValue = Double.valueOf((((double) player.getWin()) * 100.0d) / ((double) player.getMatch()));
        Player player2 = (Player) second;
        return ComparisonsKt.compareValues(firstValue, Double.valueOf((((double) player2.getWin()) * 100.0d) / ((double) player2.getMatch())));
    }
}
