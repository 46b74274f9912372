/*
 * Returns how many player ids team B of the given match holds; the match must be non-null.
 */
package app.match;

import cricket.stats.Match;

public final class TeamBPlayerCount {

    public final static int countTeamBPlayers(Match match) {
        return match.getTeamB().getPlayerIds().size();
    }
}
