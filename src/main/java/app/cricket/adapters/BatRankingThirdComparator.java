package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting strike rate, the third batting ranking pass.
 */
public final class BatRankingThirdComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBatStat().getStrikeRate(), ((Player) t2).getBatStat().getStrikeRate());
	}
}
