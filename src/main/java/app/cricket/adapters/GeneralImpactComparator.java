/*
 * Sorts players in ascending order of one combined score: the length of the vector formed by
 * batting impact and bowling impact.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class GeneralImpactComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		Player p = (Player) first;
		// Squares the bowling impact, computed as the same per-innings ratio that
		// BowlImpactComparator uses.
		double pow = Math.pow((p.getBowlStat().getMatchPoint() * 1.0d) / p.getBowlStat().getEffectiveInningsNo(), 2.0d);
		// This is a Euclidean norm. For example, batting 30.0 and bowling 40.0 give sqrt(900 +
		// 1600) = 50.0.
		Double sqrt = Math.sqrt(Math.pow((p.getBatStat().getMatchPoint() / (p.getBatStat().getEffectiveInningsNo() - p.getBatStat().getEffectiveNotOut()) ), 2.0d) + pow);
		Player p2 = (Player) second;
		double pow2 = Math.pow((p2.getBowlStat().getMatchPoint() * 1.0d) / p2.getBowlStat().getEffectiveInningsNo(), 2.0d);
		return ComparisonsKt.compareValues(sqrt, Math.sqrt(Math.pow(p2.getBatStat().getMatchPoint() / (p2.getBatStat().getEffectiveInningsNo() - p2.getBatStat().getEffectiveNotOut()), 2.0d) + pow2));
	}
}
