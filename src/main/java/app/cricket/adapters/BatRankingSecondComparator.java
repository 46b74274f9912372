package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting average, the second batting ranking pass.
 */
public final class BatRankingSecondComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// Uses the stored average rather than computing one, so no division happens here.
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getAverage(), ((Player) second).getBatStat().getAverage());
	}
}
