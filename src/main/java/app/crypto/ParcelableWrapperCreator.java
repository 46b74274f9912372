/*
 * Rebuilds a ParcelableWrapper from a safe-parcel object holding an optional credential (field 1)
 * and an optional string (field 2).
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import auth.internal.CredentialParcel;

public final class ParcelableWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CredentialParcel credential = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is the low 16 bits of the header. Unknown fields are skipped, and a
            // field that never appears stays null.
            switch (0xffff & header) {
                case 1: credential = SafeParcelReader.createParcelable(parcel, header, CredentialParcel.CREATOR); break;
                case 2: value = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Fails if the loop did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableWrapper(credential, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
