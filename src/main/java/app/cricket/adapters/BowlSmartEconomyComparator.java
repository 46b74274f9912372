package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by smart runs conceded per six balls.
 */
public final class BowlSmartEconomyComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getSmartRuns() * 6 / ((Player) t).getBowlStat().getBalls(), ((Player) t2).getBowlStat().getSmartRuns() * 6 / ((Player) t2).getBowlStat().getBalls());
	}
}
