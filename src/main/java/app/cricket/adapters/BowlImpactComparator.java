package app.cricket.adapters;

import cricket.stats.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders by bowling match points per effective innings. The 1.0 factor forces floating-point
 * division, so 7 over 2 gives 3.5.
 */
public final class BowlImpactComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		Player p = (Player) t;
		Double valueOf = (p.getBowlStat().getMatchPoint() * 1.0d) / p.getBowlStat().getEffectiveInningsNo();
		Player p2 = (Player) t2;
		return ComparisonsKt.compareValues(valueOf, (p2.getBowlStat().getMatchPoint() * 1.0d) / p2.getBowlStat().getEffectiveInningsNo());
	}
}
