/*
 * Sorts players in ascending order of batting match points per dismissal, which is effective
 * innings minus effective not-outs.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BatImpactComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		Player p = (Player) first;
		// The result is boxed to Double, so the division is floating-point. For example, 120
		// points over 5 innings with 1 not-out gives 30.0, and equal innings and not-outs give
		// Infinity or NaN rather than an exception.
		Double average = p.getBatStat().getMatchPoint() / (p.getBatStat().getEffectiveInningsNo() - p.getBatStat().getEffectiveNotOut());
		Player p2 = (Player) second;
		return ComparisonsKt.compareValues(average, p2.getBatStat().getMatchPoint() / (p2.getBatStat().getEffectiveInningsNo() - p2.getBatStat().getEffectiveNotOut()));
	}
}
