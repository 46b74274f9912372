/*
 * Orders Player elements by innings count from getBatStat, fewest first. Equal counts return zero,
 * so a stable sort keeps their incoming order; non-Player elements throw ClassCastException.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

public final class BatInningsComparator<T> implements Comparator<T> {
	// compares players by number of innings
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		int firstValue = firstPlayer.getBatStat().getInningsNo();

		Player otherPlayer = (Player)second;
		int otherValue = otherPlayer.getBatStat().getInningsNo();
		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
