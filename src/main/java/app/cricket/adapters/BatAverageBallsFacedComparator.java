/*
 * Casts both arguments to Player and compares balls faced divided by innings minus not-outs, as
 * doubles, so the smaller value sorts first.
 */
package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by balls faced per dismissal.
 */
public final class BatAverageBallsFacedComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// The 1.0 factor forces double division. For example, 90 balls over 5 innings with 2 not
		// out gives 30.0, and zero dismissals gives Infinity.
		return ComparisonsKt.compareValues(1.0 * ((Player) first).getBatStat().getBalls() / (((Player) first).getBatStat().getInningsNo() - ((Player) first).getBatStat().getNotOut()), 1.0 * ((Player) second).getBatStat().getBalls() / (((Player) second).getBatStat().getInningsNo() - ((Player) second).getBatStat().getNotOut()));
	}
}
