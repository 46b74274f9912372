package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by balls bowled per smart wicket.
 */
public final class BowlSmartStrikeRateComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(((Player) t).getBowlStat().getBalls() / ((Player) t).getBowlStat().getSmartWickets(), ((Player) t2).getBowlStat().getBalls() / ((Player) t2).getBowlStat().getSmartWickets());
	}
}
