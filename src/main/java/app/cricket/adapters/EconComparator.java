package app.cricket.adapters;

import cricket.stats.Player;
import util.CompareUtils;

import java.util.Comparator;

/**
 * Orders players by bowling economy.
 */
public final class EconComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return CompareUtils.compareValues(((Player) t).getBowlStat().getEcon(), ((Player) t2).getBowlStat().getEcon());
	}
}
