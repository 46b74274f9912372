/*
 * Casts both arguments to Player and compares batting sixes, so fewer sixes sort first. A
 * non-Player argument throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by sixes hit.
 */
public final class BatSixesComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getSixes(), ((Player) second).getBatStat().getSixes());
	}
}
