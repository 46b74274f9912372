/*
 * Orders Player elements by batting strike rate, lowest first. The two doubles compare through
 * Double.compareTo, which ranks NaN above every number; both arguments are cast to Player.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by batting strike rate
public final class BatStrikeRateComparator<T> implements Comparator<T> {
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		double firstValue = firstPlayer.getBatStat().getStrikeRate();

		Player otherPlayer = (Player)second;
		double otherValue = otherPlayer.getBatStat().getStrikeRate();
		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
