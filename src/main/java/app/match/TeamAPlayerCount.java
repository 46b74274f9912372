/*
 * Returns how many player ids team A of the given match holds; the match must be non-null.
 */
package app.match;

import cricket.stats.Match;

public final class TeamAPlayerCount {

    public static final int countTeamAPlayers(Match match) {
        return match.getTeamA().getPlayerIds().size();
    }
}
