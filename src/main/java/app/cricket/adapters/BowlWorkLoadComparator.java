package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling workload per match.
 */
public final class BowlWorkLoadComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getWorkload() / ((Player) t).getMatch(), ((Player) t2).getBowlStat().getWorkload() / ((Player) t2).getMatch());
	}
}
