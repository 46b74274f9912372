/*
 * Rebuilds a GithubAuthCredential from a safe-parcel. It scans tagged fields up to the end given
 * in the header, keeps field 1 as the token and skips all others.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GithubCredentialCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                token = SafeParcelReader.createString(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never arrived, token is still null here, and the constructor's non-empty
        // check rejects it.
        return new GithubAuthCredential(token);
    }

    public final Object[] newArray(int size) {
        return new GithubAuthCredential[size];
    }
}
