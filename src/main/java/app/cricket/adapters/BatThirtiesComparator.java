package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by number of 30s
public final class BatThirtiesComparator<T> implements Comparator<T> {
	@Override public final int compare(T t, T t2) {
		Player firstPlayer = (Player)t;
		int firstValue = firstPlayer.getBatStat().getThirties();

		Player otherPlayer = (Player)t2;
		int otherValue = otherPlayer.getBatStat().getThirties();

		return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)firstValue, (Comparable)otherValue);
	}
}
