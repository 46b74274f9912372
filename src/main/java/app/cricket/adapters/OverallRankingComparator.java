package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by overall ranking points: bowling plus twice batting.
 */
public final class OverallRankingComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getRankingPoint() + 2 * ((Player) t).getBatStat().getRankingPoint(), ((Player) t2).getBowlStat().getRankingPoint() + 2 * ((Player) t2).getBatStat().getRankingPoint());
	}
}
