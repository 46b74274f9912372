// Stand-in for Firebase's InternalTokenResult (not served here): the token an ID token listener is given.
package teamresults;

public class TeamStatResult {
    private final String token;

    public TeamStatResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
