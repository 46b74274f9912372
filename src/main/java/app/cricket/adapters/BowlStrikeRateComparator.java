package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders players by bowling strike rate.
 */
public final class BowlStrikeRateComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getStrikeRate(), ((Player) t2).getBowlStat().getStrikeRate());
	}
}
