/*
 * Sorts players in ascending order of wins as captain. Kotlin compareValues places a null count
 * before any value.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CaptainWinsComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getCaptainStat().getWinAsCaptain(), ((Player) second).getCaptainStat().getWinAsCaptain());
	}
}
