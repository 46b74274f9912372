package auth.internal;

import android.os.Parcelable;

/**
 * What a sign-in result tells of the signed-in user, as a Parcelable.
 */
public interface Credential extends Parcelable {
}
