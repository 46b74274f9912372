/*
 * Casts both arguments to Player and compares batting smart runs, so fewer sort first. A
 * non-Player argument throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting smart runs.
 */
public final class BatSmartRunsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getSmartRuns(), ((Player) second).getBatStat().getSmartRuns());
	}
}
