package app.cricket.adapters;

import cricket.stats.Player;
import util.CompareUtils;

import java.util.Comparator;

/**
 * Orders players by tosses won.
 */
public final class TossComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return CompareUtils.compareValues(((Player) t).getCaptainStat().getToss(), ((Player) t2).getCaptainStat().getToss());
	}
}
