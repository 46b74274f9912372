/*
 * Casts both arguments to Player and compares dots times 100 over balls faced, computed in double,
 * so the smaller value sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by percentage of dot balls faced.
 */
public final class BatDotPercentComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// For example, 12 dots in 40 balls gives 30.0. Zero balls gives NaN, or Infinity if dots
		// is nonzero.
		return ComparisonsKt.compareValues(100.0 * ((Player) first).getBatStat().getDots() / ((Player) first).getBatStat().getBalls(), 100.0 * ((Player) second).getBatStat().getDots() / ((Player) second).getBatStat().getBalls());
	}
}
