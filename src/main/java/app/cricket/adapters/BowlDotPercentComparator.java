/*
 * Orders Player elements by dot balls as a percentage of balls bowled, lowest first: 12 dots in 48
 * balls gives 1200 / 48 = 25.0. Zero balls yields Infinity, or NaN with zero dots, and NaN sorts
 * after everything.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

public final class BowlDotPercentComparator<T> implements Comparator<T> {
	// compares players by percentage of dot balls bowled
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		double firstValue = firstPlayer.getBowlStat().getDots() * 100D;
		firstValue /= firstPlayer.getBowlStat().getBalls();

		Player otherPlayer = (Player)second;
		double otherValue = otherPlayer.getBowlStat().getDots() * 100D;
		otherValue /= otherPlayer.getBowlStat().getBalls();

		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
