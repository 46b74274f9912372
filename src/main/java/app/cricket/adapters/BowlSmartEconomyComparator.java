/*
 * Casts both arguments to Player and compares bowling smart runs times 6 over balls bowled, so the
 * lower rate sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by smart runs conceded per six balls.
 */
public final class BowlSmartEconomyComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// Multiplying before dividing means, for example, that 36 smart runs over 24 balls gives
		// 216 / 24 = 9.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getSmartRuns() * 6 / ((Player) first).getBowlStat().getBalls(), ((Player) second).getBowlStat().getSmartRuns() * 6 / ((Player) second).getBowlStat().getBalls());
	}
}
