package app.cricket.adapters;

import cricket.stats.Player;
import util.CompareUtils;

import java.util.Comparator;

/**
 * Orders players by batting ranking points.
 */
public final class BatRankingComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return CompareUtils.compareValues(((Player) t).getBatStat().getRankingPoint(), ((Player) t2).getBatStat().getRankingPoint());
	}
}
