// Stand-in for Firebase Auth (not served here): a credential that a sign-in takes, parcelled in the
// SafeParcel format by each kind.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String getProvider();

    /** A copy of this credential (Firebase Auth's internal copy before a credential is sent). */
    public abstract AuthCredential copy();
}
