/*
 * Rebuilds an EmailCredential from a safe-parcel. It reads the object header to find where the
 * payload ends, then reads tagged fields one at a time until that point. Field ids 1 to 5 give
 * email, password, sign-in link, cached state and the linking flag. If an id repeats, its last
 * value wins. Fields never sent stay null or false.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String email = null;
        String password = null;
        String signInLink = null;
        String cachedState = null;
        boolean forLinking = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, so a header of 0x00080003 gives id
            // 3, the sign-in link.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Unknown ids are skipped instead of rejected, so parcels with
                                // extra fields still load.
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                forLinking = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            cachedState = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        signInLink = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    password = SafeParcelReader.createString(parcel, header);
                }
            } else {
                email = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails unless the read position lands exactly on the payload end from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmailCredential(email, password, signInLink, cachedState, forLinking);
    }

    public final Object[] newArray(int size) {
        return new EmailCredential[size];
    }
}
