/*
 * Rebuilds a TokenCredential from a safe-parcel. It takes field 1 as the token and skips any other
 * field until the end given in the header.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the field id. skipUnknownField uses the size bits above it
            // to jump past the field.
            if ((65535 & header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                token = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If no field 1 arrived, the token passed on here is null.
        return new TokenCredential(token);
    }

    public final Object[] newArray(int size) {
        return new TokenCredential[size];
    }
}
