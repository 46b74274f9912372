/*
 * Casts both arguments to Player and compares bowling smart wickets, so fewer sort first. A
 * non-Player argument throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling smart wickets.
 */
public final class BowlSmartWicketsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getSmartWickets(), ((Player) second).getBowlStat().getSmartWickets());
	}
}
