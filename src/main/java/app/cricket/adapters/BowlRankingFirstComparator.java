/*
 * Casts both arguments to Player and compares the bowling econ value, so the lowest economy sorts
 * first in ascending order.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by economy, the first bowling ranking pass.
 */
public final class BowlRankingFirstComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getEcon(), ((Player) second).getBowlStat().getEcon());
	}
}
