/*
 * Sorts players in ascending order of smart strike rate, which is smart runs per 100 balls.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BatSmartStrikeRateComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		Player p = (Player) first;
		// The 100.0d factor forces double division. For example, 45 smart runs off 30 balls gives
		// 150.0.
		Double firstValue = (p.getBatStat().getSmartRuns() * 100.0d) / p.getBatStat().getBalls();
		Player p2 = (Player) second;
		return ComparisonsKt.compareValues(firstValue, (p2.getBatStat().getSmartRuns() * 100.0d) / p2.getBatStat().getBalls());
	}
}
