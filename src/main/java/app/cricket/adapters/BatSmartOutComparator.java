/*
 * Casts both arguments to Player and compares batting smart wicket counts, so fewer sort first. A
 * non-Player argument throws ClassCastException.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting smart wickets (smart outs).
 */
public final class BatSmartOutComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getSmartWickets(), ((Player) second).getBatStat().getSmartWickets());
	}
}
