package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by batting strike rate
public final class BatStrikeRateComparator<T> implements Comparator<T> {
	@Override public final int compare(T t, T t2) {
		Player firstPlayer = (Player)t;
		double firstValue = firstPlayer.getBatStat().getStrikeRate();

		Player otherPlayer = (Player)t2;
		double otherValue = otherPlayer.getBatStat().getStrikeRate();
		return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)firstValue, (Comparable)otherValue);
	}
}
