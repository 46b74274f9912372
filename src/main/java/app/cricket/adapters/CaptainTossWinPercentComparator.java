/*
 * Sorts players in ascending order of the percentage of matches captained in which the toss was
 * won.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CaptainTossWinPercentComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		Player p = (Player) first;
		// For example, 5 toss wins in 8 matches captained gives 62.5. Zero matches captained gives
		// NaN or Infinity.
		Double firstValue = (p.getCaptainStat().getToss() * 100.0d) / p.getCaptainStat().getCaptained();
		Player p2 = (Player) second;
		return ComparisonsKt.compareValues(firstValue, (p2.getCaptainStat().getToss() * 100.0d) / p2.getCaptainStat().getCaptained());
	}
}
