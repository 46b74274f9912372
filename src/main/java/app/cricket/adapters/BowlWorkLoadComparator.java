/*
 * Casts both arguments to Player and compares bowling workload divided by matches played, so the
 * lower value sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling workload per match.
 */
public final class BowlWorkLoadComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// For example, a workload of 40 over 8 matches gives 5.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getWorkload() / ((Player) first).getMatch(), ((Player) second).getBowlStat().getWorkload() / ((Player) second).getMatch());
	}
}
