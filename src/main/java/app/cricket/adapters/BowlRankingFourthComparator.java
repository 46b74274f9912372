package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling impact, the fourth bowling ranking pass.
 */
public final class BowlRankingFourthComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getMatchPoint() / ((Player) t).getBowlStat().getEffectiveInningsNo(), ((Player) t2).getBowlStat().getMatchPoint() / ((Player) t2).getBowlStat().getEffectiveInningsNo());
	}
}
