/*
 * Orders Player elements by fours conceded from getBowlStat, fewest first, so the bowlers who
 * conceded the most fours sort to the end. Non-Player elements throw ClassCastException.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by fours conceded
public final class BowlFoursComparator<T> implements Comparator<T> {
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		int firstValue = firstPlayer.getBowlStat().getFours();

		Player otherPlayer = (Player)second;
		int otherValue = otherPlayer.getBowlStat().getFours();

		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
