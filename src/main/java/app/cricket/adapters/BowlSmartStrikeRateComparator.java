/*
 * Casts both arguments to Player and compares balls bowled per bowling smart wicket, so the lower
 * value sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by balls bowled per smart wicket.
 */
public final class BowlSmartStrikeRateComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// For example, 120 balls over 5 smart wickets gives 24.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getBalls() / ((Player) first).getBowlStat().getSmartWickets(), ((Player) second).getBowlStat().getBalls() / ((Player) second).getBowlStat().getSmartWickets());
	}
}
