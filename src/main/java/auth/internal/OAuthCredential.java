/*
 * Abstract credential kind that exposes both an access token and an ID token.
 */
package auth.internal;

import com.google.firebase.auth.AuthCredential;

public abstract class OAuthCredential extends AuthCredential
{
	public OAuthCredential()
	{
	}

	public abstract String getAccessToken();
	public abstract String getIdToken();
}
