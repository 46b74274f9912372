/*
 * Sorts players in ascending order of batting ranking point. Kotlin compareValues puts a null
 * value before any non-null one.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BatDefaultComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getRankingPoint(), ((Player) second).getBatStat().getRankingPoint());
	}
}
