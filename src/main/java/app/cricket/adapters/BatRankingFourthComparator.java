package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by runs scored, the fourth batting ranking pass.
 */
public final class BatRankingFourthComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBatStat().getRuns(), ((Player) t2).getBatStat().getRuns());
	}
}
