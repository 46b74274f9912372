package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling smart runs per smart wicket.
 */
public final class BowlSmartAverageComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getSmartRuns() / ((Player) t).getBowlStat().getSmartWickets(), ((Player) t2).getBowlStat().getSmartRuns() / ((Player) t2).getBowlStat().getSmartWickets());
	}
}
