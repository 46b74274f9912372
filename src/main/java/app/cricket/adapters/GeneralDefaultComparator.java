/*
 * Orders players by a combined score: bowling ranking points plus twice the batting ranking
 * points, compared as doubles. For example, bowling 10 with batting 5 scores 20, above bowling 18
 * with batting 0.
 */
package app.cricket.adapters;

import cricket.stats.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GeneralDefaultComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Double.valueOf(((Player) first).getBowlStat().getRankingPoint() + (((Player) first).getBatStat().getRankingPoint() * ((double) 2))), Double.valueOf(((Player) second).getBowlStat().getRankingPoint() + (((Player) second).getBatStat().getRankingPoint() * ((double) 2))));
    }
}
