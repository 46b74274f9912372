/*
 * Sorts players in ascending order of the economy value getEcon returns. A null value sorts before
 * any number.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BowlEconomyComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getEcon(), ((Player) second).getBowlStat().getEcon());
	}
}
