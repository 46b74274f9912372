/*
 * Sorts players in ascending order of toss wins as captain. A null count sorts before any value.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CaptainTossWinsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getCaptainStat().getToss(), ((Player) second).getCaptainStat().getToss());
	}
}
