/*
 * Orders Player elements by sixes conceded from getBowlStat, fewest first. Ties compare as zero,
 * and each argument is cast to Player, so any other type throws ClassCastException.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by sixes conceded
public final class BowlSixesComparator<T> implements Comparator<T> {
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		int firstValue = firstPlayer.getBowlStat().getSixes();

		Player otherPlayer = (Player)second;
		int otherValue = otherPlayer.getBowlStat().getSixes();
		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
