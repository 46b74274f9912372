/*
 * Casts both arguments to Player and compares batting duck counts, so fewer ducks sort first. A
 * non-Player argument throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by ducks.
 */
public final class BatDucksComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getDucks(), ((Player) second).getBatStat().getDucks());
	}
}
