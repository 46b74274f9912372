package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders players by tosses won.
 */
public final class CaptainTossWinsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getCaptainStat().getToss(), ((Player) t2).getCaptainStat().getToss());
	}
}
