/*
 * Casts both arguments to Player and compares bowling match points per effective innings, so the
 * lower value sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling impact, the fourth bowling ranking pass.
 */
public final class BowlRankingFourthComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// For example, 60 match points over 4 effective innings gives 15. Unlike the batting
		// version, not-outs are not subtracted.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getMatchPoint() / ((Player) first).getBowlStat().getEffectiveInningsNo(), ((Player) second).getBowlStat().getMatchPoint() / ((Player) second).getBowlStat().getEffectiveInningsNo());
	}
}
