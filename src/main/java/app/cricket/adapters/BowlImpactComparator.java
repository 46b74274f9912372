/*
 * Sorts players in ascending order of bowling match points per effective innings.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BowlImpactComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		Player p = (Player) first;
		// The 1.0d factor makes the division floating-point. For example, 90 points over 6 innings
		// gives 15.0, and zero innings gives Infinity or NaN.
		Double firstValue = (p.getBowlStat().getMatchPoint() * 1.0d) / p.getBowlStat().getEffectiveInningsNo();
		Player p2 = (Player) second;
		return ComparisonsKt.compareValues(firstValue, (p2.getBowlStat().getMatchPoint() * 1.0d) / p2.getBowlStat().getEffectiveInningsNo());
	}
}
