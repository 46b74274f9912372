package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting smart wickets (smart outs).
 */
public final class BatSmartOutComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBatStat().getSmartWickets(), ((Player) t2).getBatStat().getSmartWickets());
	}
}
