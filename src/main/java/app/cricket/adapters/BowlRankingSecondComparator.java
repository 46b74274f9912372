package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling average, the second bowling ranking pass.
 */
public final class BowlRankingSecondComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getAverage(), ((Player) t2).getBowlStat().getAverage());
	}
}
