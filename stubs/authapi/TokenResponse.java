// Stand-in for Firebase Auth's internal token response (not served here): the ID token of a signed-in user.
package authapi;

public class TokenResponse {
    private final String idToken;

    public TokenResponse(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
