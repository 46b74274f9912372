/*
 * Turns a SafeParcel object into an ItemsParcelable. It reads only field 2, as a typed list of
 * PhoneSession built by PhoneSession.CREATOR, and skips every other field.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an ItemsParcelable: the account-info users, field 2.
 */
public final class ItemsCreator implements Parcelable.Creator<ItemsParcelable> {
    @Override
    public ItemsParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel has no field 2, and ItemsParcelable is then built with null.
        java.util.List<PhoneSession> items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 2) {
                items = SafeParcelReader.createTypedList(parcel, header, PhoneSession.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemsParcelable(items);
    }

    @Override
    public ItemsParcelable[] newArray(int size) {
        return new ItemsParcelable[size];
    }
}
