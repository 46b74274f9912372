/*
 * Rebuilds a StringListParcelable from a SafeParcelable object: field 1 is read as an int version,
 * field 2 as a list of strings, and other fields are skipped. The object must end exactly where
 * its header says.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads a StringListParcelable: its version, field 1, and its entries, field 2.
 */
public final class StringListCreator implements Parcelable.Creator<StringListParcelable> {
    @Override
    public StringListParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when a field is absent: version 0, and a null list rather than an
        // empty one.
        int version = 0;
        List<String> entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: entries = SafeParcelReader.createStringList(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringListParcelable(version, entries);
    }

    @Override
    public StringListParcelable[] newArray(int size) {
        return new StringListParcelable[size];
    }
}
