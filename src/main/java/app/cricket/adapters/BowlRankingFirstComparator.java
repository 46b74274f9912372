package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by economy, the first bowling ranking pass.
 */
public final class BowlRankingFirstComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getEcon(), ((Player) t2).getBowlStat().getEcon());
	}
}
