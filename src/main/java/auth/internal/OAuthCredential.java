package auth.internal;

/**
 * Credential that also exposes an access token and an id token.
 */
public abstract class OAuthCredential extends AuthCredential
{
	public OAuthCredential()
	{
	}

	public abstract String getAccessToken();
	public abstract String getIdToken();
}
