package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by batting impact, the first batting ranking pass.
 */
public final class BatRankingFirstComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBatStat().getMatchPoint() / (((Player) t).getBatStat().getEffectiveInningsNo() - ((Player) t).getBatStat().getEffectiveNotOut()), ((Player) t2).getBatStat().getMatchPoint() / (((Player) t2).getBatStat().getEffectiveInningsNo() - ((Player) t2).getBatStat().getEffectiveNotOut()));
	}
}
