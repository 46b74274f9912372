package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by runs scored, the fourth batting ranking pass.
 */
public final class BatRankingFourthComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// Ascending by total runs; both arguments must be Player instances.
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getRuns(), ((Player) second).getBatStat().getRuns());
	}
}
