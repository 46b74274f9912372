package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting smart runs per smart wicket.
 */
public final class BatSmartAverageComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBatStat().getSmartRuns() / ((Player) t).getBatStat().getSmartWickets(), ((Player) t2).getBatStat().getSmartRuns() / ((Player) t2).getBatStat().getSmartWickets());
	}
}
