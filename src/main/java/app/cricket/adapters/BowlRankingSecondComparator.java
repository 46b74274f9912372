package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling average, the second bowling ranking pass.
 */
public final class BowlRankingSecondComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// Uses the stored bowling average directly; ascending, so the lowest average sorts first.
		return ComparisonsKt.compareValues(((Player) first).getBowlStat().getAverage(), ((Player) second).getBowlStat().getAverage());
	}
}
