package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders players by their win percentage, in ascending order. With 3 wins out of 4 matches the
 * value is 75.0.
 */
public final class GeneralWinPercentComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        Player player = (Player) t;
        // With zero matches, one or more wins gives Infinity and zero wins gives NaN. Double
        // comparison places NaN above every number.
        Double valueOf = Double.valueOf((((double) player.getWin()) * 100.0d) / ((double) player.getMatch()));
        Player player2 = (Player) t2;
        return ComparisonsKt.compareValues(valueOf, Double.valueOf((((double) player2.getWin()) * 100.0d) / ((double) player2.getMatch())));
    }
}
