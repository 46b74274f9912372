package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an EmailCredential from a safe-parcel; ids 1 to 4 are strings, id 5 is a boolean.
 */
public final class CredentialCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        // Stays false when field 5 is absent from the parcel.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header name the field; ids other than 1 to 5 are
            // skipped, not rejected.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                flag = SafeParcelReader.readBoolean(parcel, readInt);
                            }
                        } else {
                            fourth = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        third = SafeParcelReader.createString(parcel, readInt);
                    }
                } else {
                    second = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                first = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that exactly the declared object length was consumed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmailCredential(first, second, third, fourth, flag);
    }

    public final Object[] newArray(int size) {
        return new EmailCredential[size];
    }
}
