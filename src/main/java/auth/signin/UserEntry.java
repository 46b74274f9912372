package auth.signin;

/**
 * One provider entry of a signed-in user: the provider id and the raw user info (JSON) that the
 * provider gave.
 */
public final class UserEntry {
    public final String providerId;
    public final String rawUserInfo;

    /**
     * Neither value is checked, so null is kept as given.
     */
    public UserEntry(String providerId, String rawUserInfo) {
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
    }
}
