package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by balls faced per dismissal.
 */
public final class BatAverageBallsFacedComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(1.0 * ((Player) t).getBatStat().getBalls() / (((Player) t).getBatStat().getInningsNo() - ((Player) t).getBatStat().getNotOut()), 1.0 * ((Player) t2).getBatStat().getBalls() / (((Player) t2).getBatStat().getInningsNo() - ((Player) t2).getBatStat().getNotOut()));
	}
}
