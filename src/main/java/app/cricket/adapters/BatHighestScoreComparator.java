package app.cricket.adapters;

import java.util.Comparator;

import cricket.stats.Player;

// compares players by highest score
public final class BatHighestScoreComparator<T> implements Comparator<T> {
	@Override public final int compare(T t, T t2) {
		Player firstPlayer = (Player)t;
		int firstValue = firstPlayer.getBatStat().getHighestScore();

		Player otherPlayer = (Player)t2;
		int otherValue = otherPlayer.getBatStat().getHighestScore();

		return kotlin.comparisons.ComparisonsKt.compareValues((Comparable)firstValue, (Comparable)otherValue);
	}
}
