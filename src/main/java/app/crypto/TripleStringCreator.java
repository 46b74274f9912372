/*
 * Reads a safe-parcel object with up to three string fields (1, 2, 3) into a StringTriple.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null, second = null, third = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields are matched by the low 16 bits of the header. Unknown numbers are skipped,
            // and absent fields stay null.
            switch (0xffff & header) {
                case 1: first = SafeParcelReader.createString(parcel, header); break;
                case 2: second = SafeParcelReader.createString(parcel, header); break;
                case 3: third = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Fails if reading did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringTriple(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringTriple[size];
    }
}
