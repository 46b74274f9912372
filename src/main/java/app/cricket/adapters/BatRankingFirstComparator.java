/*
 * Casts both arguments to Player and compares batting match points per effective dismissal, so the
 * lower value sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting impact, the first batting ranking pass.
 */
public final class BatRankingFirstComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// The divisor is effective innings minus effective not-outs. For example, 120 match points
		// over 6 minus 2 gives 30.
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getMatchPoint() / (((Player) first).getBatStat().getEffectiveInningsNo() - ((Player) first).getBatStat().getEffectiveNotOut()), ((Player) second).getBatStat().getMatchPoint() / (((Player) second).getBatStat().getEffectiveInningsNo() - ((Player) second).getBatStat().getEffectiveNotOut()));
	}
}
