/*
 * Orders Player elements by balls faced from getBatStat, smallest first. Both arguments are cast
 * to Player, so any other element type throws ClassCastException during sorting.
 */
package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

public final class BatBallsFacedComparator<T> implements Comparator<T> {
	// compares players by balls faced
	@Override public final int compare(T first, T second) {
		Player firstPlayer = (Player)first;
		int firstValue = firstPlayer.getBatStat().getBalls();

		Player otherPlayer = (Player)second;
		int otherValue = otherPlayer.getBatStat().getBalls();

		return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, otherValue);
	}
}
