package auth.internal;

/**
 * The provider data that a sign-in result carries beside its user.
 */
public interface AdditionalInfo {
}
