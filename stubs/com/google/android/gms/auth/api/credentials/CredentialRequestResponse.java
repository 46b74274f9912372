// Stand-in for Play services Auth (not served here): the answer to a saved-credential request; no member
// is called.
package com.google.android.gms.auth.api.credentials;

public class CredentialRequestResponse {
}
