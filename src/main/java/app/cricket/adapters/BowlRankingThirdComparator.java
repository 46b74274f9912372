package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling strike rate, the third bowling ranking pass.
 */
public final class BowlRankingThirdComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// Same value as BowlStrikeRateComparator; ascending, so the lowest strike rate sorts
		// first.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getStrikeRate(), ((Player) second).getBowlStat().getStrikeRate());
	}
}
