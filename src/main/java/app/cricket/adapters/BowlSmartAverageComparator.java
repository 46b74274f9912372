/*
 * Casts both arguments to Player and compares bowling smart runs divided by smart wickets, so the
 * lower quotient sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling smart runs per smart wicket.
 */
public final class BowlSmartAverageComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// For example, 120 smart runs over 4 smart wickets gives 30.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getSmartRuns() / ((Player) first).getBowlStat().getSmartWickets(), ((Player) second).getBowlStat().getSmartRuns() / ((Player) second).getBowlStat().getSmartWickets());
	}
}
