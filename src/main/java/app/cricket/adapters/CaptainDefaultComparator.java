/*
 * Sorts players in ascending order of win percentage as captain, computed the same way as
 * CaptainWinPercentComparator.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CaptainDefaultComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		Player p = (Player) first;
		// For example, 6 wins in 8 matches captained gives 75.0. A player who never captained
		// gives NaN or Infinity.
		Double firstValue = (p.getCaptainStat().getWinAsCaptain() * 100.0d) / p.getCaptainStat().getCaptained();
		Player p2 = (Player) second;
		return ComparisonsKt.compareValues(firstValue, (p2.getCaptainStat().getWinAsCaptain() * 100.0d) / p2.getCaptainStat().getCaptained());
	}
}
