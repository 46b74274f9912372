package app.cricket.adapters;

import cricket.stats.Player;
import util.CompareUtils;

import java.util.Comparator;

/**
 * Orders players by matches played.
 */
public final class MatchComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return CompareUtils.compareValues(((Player) t).getMatch(), ((Player) t2).getMatch());
	}
}
