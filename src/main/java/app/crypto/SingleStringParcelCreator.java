/*
 * Rebuilds a SingleStringParcel from a SafeParcelable object by scanning its fields and keeping
 * field 1 as a string. Other fields are skipped, and a missing field 1 leaves the value null.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SingleStringParcel: its value, field 1.
 */
public final class SingleStringParcelCreator implements Parcelable.Creator<SingleStringParcel> {
    @Override
    public SingleStringParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; if field 1 appears twice, the last
            // one wins.
            if ((header & 0xFFFF) == 1) {
                value = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SingleStringParcel(value);
    }

    @Override
    public SingleStringParcel[] newArray(int size) {
        return new SingleStringParcel[size];
    }
}
