package app.cricket.adapters;

import cricket.stats.Player;
import util.CompareUtils;

import java.util.Comparator;

/**
 * Orders players by wickets taken.
 */
public final class WicketsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return CompareUtils.compareValues(((Player) t).getBowlStat().getWickets(), ((Player) t2).getBowlStat().getWickets());
	}
}
