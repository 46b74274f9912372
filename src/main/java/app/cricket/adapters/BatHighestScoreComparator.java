/*
 * Sorts Player elements by highest score in ascending order, so the top scorer ends up last. Each
 * argument is cast to Player, and any other type throws ClassCastException.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by highest score
public final class BatHighestScoreComparator<T> implements Comparator<T> {
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		int firstValue = firstPlayer.getBatStat().getHighestScore();

		Player otherPlayer = (Player)second;
		int otherValue = otherPlayer.getBatStat().getHighestScore();

		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
