package auth.signin;

/**
 * One provider entry of a signed-in user: email holds the provider id and password the raw user
 * info (JSON) that the provider gave.
 */
public final class UserEntry {
    public final String email;
    public final String password;

    public UserEntry(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
