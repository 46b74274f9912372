/*
 * Orders Player elements by ascending batting average taken from getBatStat. Both arguments are
 * cast to Player, so a non-Player element throws ClassCastException, and the doubles compare
 * through Double.compareTo.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

public final class BatAverageRunsComparator<T> implements Comparator<T> {
	// compares players by batting average
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		double firstValue = firstPlayer.getBatStat().getAverage();

		Player otherPlayer = (Player)second;
		double otherValue = otherPlayer.getBatStat().getAverage();
		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
