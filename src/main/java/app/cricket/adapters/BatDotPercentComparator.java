package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by percentage of dot balls faced.
 */
public final class BatDotPercentComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(100.0 * ((Player) t).getBatStat().getDots() / ((Player) t).getBatStat().getBalls(), 100.0 * ((Player) t2).getBatStat().getDots() / ((Player) t2).getBatStat().getBalls());
	}
}
