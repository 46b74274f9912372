package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting strike rate, the third batting ranking pass.
 */
public final class BatRankingThirdComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// Uses the stored strike rate directly; ascending, so the lowest rate comes first.
		return ComparisonsKt.compareValues(((Player) first).getBatStat().getStrikeRate(), ((Player) second).getBatStat().getStrikeRate());
	}
}
