package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by scores of 15 or more.
 */
public final class BatFifteensComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBatStat().getFifteens(), ((Player) t2).getBatStat().getFifteens());
	}
}
