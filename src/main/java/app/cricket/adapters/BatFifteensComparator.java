/*
 * Casts both arguments to Player and compares batting fifteens counts, so lower counts sort first.
 * A non-Player argument throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by scores of 15 or more.
 */
public final class BatFifteensComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getFifteens(), ((Player) second).getBatStat().getFifteens());
	}
}
