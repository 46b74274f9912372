package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders players by wins as captain.
 */
public final class CaptainWinsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getCaptainStat().getWinAsCaptain(), ((Player) t2).getCaptainStat().getWinAsCaptain());
	}
}
