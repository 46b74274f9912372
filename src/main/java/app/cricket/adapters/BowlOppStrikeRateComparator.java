/*
 * Orders Player elements by workload divided by balls bowled, lowest first: a workload of 30.0
 * over 60 balls gives 0.5. With zero balls the quotient is Infinity or NaN, and NaN sorts last.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

public final class BowlOppStrikeRateComparator<T> implements Comparator<T> {
	// compares players by workload per ball bowled
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		double firstWorkload = firstPlayer.getBowlStat().getWorkload();
		double firstValue = firstWorkload / (double)firstPlayer.getBowlStat().getBalls();

		Player otherPlayer = (Player)second;
		double otherWorkload = otherPlayer.getBowlStat().getWorkload();
		double otherValue = otherWorkload / (double)otherPlayer.getBowlStat().getBalls();

		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
