package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by fours conceded
public final class BowlFoursComparator<T> implements Comparator<T> {
	@Override public final int compare(T t, T t2) {
		Player firstPlayer = (Player)t;
		int firstValue = firstPlayer.getBowlStat().getFours();

		Player otherPlayer = (Player)t2;
		int otherValue = otherPlayer.getBowlStat().getFours();

		return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)firstValue, (Comparable)otherValue);
	}
}
