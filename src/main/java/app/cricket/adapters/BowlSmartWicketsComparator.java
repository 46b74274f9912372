package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling smart wickets.
 */
public final class BowlSmartWicketsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getSmartWickets(), ((Player) t2).getBowlStat().getSmartWickets());
	}
}
