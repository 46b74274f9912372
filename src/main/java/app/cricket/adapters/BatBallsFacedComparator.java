package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

/**
 * Orders players by balls faced, ascending by the natural order of int values.
 */
public final class BatBallsFacedComparator<T> implements Comparator<T> {
	// compares players by balls faced
	@Override public final int compare(T t, T t2) {
		Player firstPlayer = (Player)t;
		int firstValue = firstPlayer.getBatStat().getBalls();

		Player otherPlayer = (Player)t2;
		int otherValue = otherPlayer.getBatStat().getBalls();

		return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)firstValue, (Comparable)otherValue);
	}
}
