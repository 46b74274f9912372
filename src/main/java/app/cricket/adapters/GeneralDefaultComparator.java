package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders players by bowling points plus twice their batting points, in ascending order. For
 * example, 10 bowling points and 5 batting points give 20.
 */
public final class GeneralDefaultComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Double.valueOf(((Player) t).getBowlStat().getRankingPoint() + (((Player) t).getBatStat().getRankingPoint() * ((double) 2))), Double.valueOf(((Player) t2).getBowlStat().getRankingPoint() + (((Player) t2).getBatStat().getRankingPoint() * ((double) 2))));
    }
}
