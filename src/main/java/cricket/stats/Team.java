/*
 * Holds a team's name, captain id, keeper id and ordered player ids, and turns those ids into
 * display labels by looking up names in a group's stored player list. For example, an id that is
 * both captain and keeper becomes "Name (c) (wk)".
 */
package cricket.stats;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Team {
    private String name;
    private String captain;
    private String keeper;
    private List<String> playerIds;

    public Team() {
        // New teams start as "Team A" with no captain, keeper or players.
        this.name = "Team A";
        this.captain = "";
        this.keeper = "";
        this.playerIds = new ArrayList<>();
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String s) {
        this.name = s;
    }

    public final List<String> getPlayerIds() {
        // Returns the team's own list, so changes made by the caller show up in the team.
        return this.playerIds;
    }

    public final void setPlayerIds(List<String> list) {
        this.playerIds = list;
    }

    public final String getCaptain() {
        return this.captain;
    }

    public final void setCaptain(String s) {
        this.captain = s;
    }

    public final String getKeeper() {
        return this.keeper;
    }

    public final void setKeeper(String s) {
        this.keeper = s;
    }

    public final List<String> getPlayerDisplayNames(String groupId, Context context) {
        List<String> result = new ArrayList<>();
        Iterator<String> iterator = this.playerIds.iterator();

        while (iterator.hasNext()) {
            String id = iterator.next();
            // Each lookup reloads the whole player list from preferences, so the cost grows with
            // team size times list length.
            String label = this.findPlayerById(id, groupId, context);
            if (Objects.equals(this.captain, id)) {
                label = label + " (c)";
            }

            if (Objects.equals(this.keeper, id)) {
                label = label + " (wk)";
            }

            result.add(label);
        }

        return result;
    }

    private final String findPlayerById(String id, String groupId, Context context) {
        // Only the group id is needed here, because getAllPlayer reads the preferences file named
        // by that id.
        Group group = new Group(groupId);
        Iterator<Player> iterator = group.getAllPlayer(context).iterator();

        while (iterator.hasNext()) {
            Player player = iterator.next();
            if (Objects.equals(id, player.getId())) {
                return player.getName();
            }
        }

        // Returned when no stored player has this id.
        return "No name";
    }
}
