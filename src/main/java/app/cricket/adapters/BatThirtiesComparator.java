/*
 * Orders Player elements by number of thirties from getBatStat, fewest first. T is unbounded, so
 * any element type compiles, but non-Player elements throw ClassCastException.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by number of 30s
public final class BatThirtiesComparator<T> implements Comparator<T> {
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		int firstValue = firstPlayer.getBatStat().getThirties();

		Player otherPlayer = (Player)second;
		int otherValue = otherPlayer.getBatStat().getThirties();

		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
