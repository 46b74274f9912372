/*
 * Rebuilds a UserRecord from a safe-parcel. After reading the header to learn where the payload
 * ends, it reads one tagged field at a time and switches on the field id. It understands seven
 * ids, from provider id to raw nonce. Field 4 is a nested ProviderUserInfo parcel decoded by its
 * own CREATOR. Fields never sent stay null.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderUserInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String providerId = null;
        String idToken = null;
        String accessToken = null;
        ProviderUserInfo providerUserInfo = null;
        String pendingToken = null;
        String secret = null;
        String rawNonce = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The switch uses the low 16 bits of the header. If an id repeats, the later value
            // overwrites the earlier one.
            switch (65535 & header) {
                case 1:
                    providerId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    accessToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The nested parcel is read in place, and the position moves past its full
                    // length before the next header is read.
                    providerUserInfo = SafeParcelReader.createParcelable(parcel, header, ProviderUserInfo.CREATOR);
                    break;
                case 5:
                    pendingToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    secret = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    rawNonce = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, which keeps later fields
                    // aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 to 7 in order, so changing the order of either list
        // breaks the mapping.
        return new UserRecord(providerId, idToken, accessToken, providerUserInfo, pendingToken, secret, rawNonce);
    }

    public final Object[] newArray(int size) {
        return new UserRecord[size];
    }
}
