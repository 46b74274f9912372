/*
 * Orders Player elements by no balls plus wides as a percentage of balls bowled, lowest first. The
 * int sum is widened to double before it is scaled.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

public final class BowlExtrasPercentComparator<T> implements Comparator<T> {
	// compares players by percentage of no balls and wides bowled
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		int firstWides = firstPlayer.getBowlStat().getWides();
		double firstValue = (double)(firstPlayer.getBowlStat().getNos() + firstWides) * 100D;
		// Example: 3 no balls and 5 wides over 80 balls give 800 / 80 = 10.0. Zero balls gives
		// Infinity or NaN, and Double ordering puts NaN last.
		firstValue /= (double)firstPlayer.getBowlStat().getBalls();

		Player otherPlayer = (Player)second;
		int otherWides = otherPlayer.getBowlStat().getWides();
		double otherValue = (double)(otherPlayer.getBowlStat().getNos() + otherWides) * 100D;
		otherValue /= (double)otherPlayer.getBowlStat().getBalls();

		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
