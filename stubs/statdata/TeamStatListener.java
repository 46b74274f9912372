// Stand-in for Firebase Auth's IdTokenListener (not served here), under the name the app/stats copies use.
package statdata;

import teamresults.TeamStatResult;

public interface TeamStatListener {
    void onUpdate(TeamStatResult result);
}
