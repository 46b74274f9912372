/*
 * Casts both arguments to Player and compares batting fours, so fewer fours sort first. A
 * non-Player argument throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by fours hit.
 */
public final class BatFoursComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getFours(), ((Player) second).getBatStat().getFours());
	}
}
