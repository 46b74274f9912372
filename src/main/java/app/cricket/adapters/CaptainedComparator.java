package app.cricket.adapters;

import cricket.stats.Player;
import util.CompareUtils;

import java.util.Comparator;

/**
 * Orders players by matches captained.
 */
public final class CaptainedComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return CompareUtils.compareValues(((Player) t).getCaptainStat().getCaptained(), ((Player) t2).getCaptainStat().getCaptained());
	}
}
