/*
 * Casts both arguments to Player and compares bowling ranking points plus twice batting ranking
 * points, so the lower total sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by overall ranking points: bowling plus twice batting.
 */
public final class OverallRankingComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// For example, 10 bowling points and 15 batting points give 10 + 2 * 15 = 40.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getRankingPoint() + 2 * ((Player) first).getBatStat().getRankingPoint(), ((Player) second).getBowlStat().getRankingPoint() + 2 * ((Player) second).getBatStat().getRankingPoint());
	}
}
