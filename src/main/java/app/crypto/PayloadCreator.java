/*
 * Builds a PayloadParcelable from a SafeParcel object. It reads only field 1, as a
 * ProviderUserInfo through its CREATOR, and skips all other fields.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import authapi.ProviderUserInfo;

/**
 * Reads a PayloadParcelable: its ProviderUserInfo, field 1.
 */
public final class PayloadCreator implements Parcelable.Creator<PayloadParcelable> {
    @Override
    public PayloadParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Left null when field 1 is absent, and the PayloadParcelable then gets null.
        ProviderUserInfo payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((header & 0xFFFF) == 1) {
                payload = SafeParcelReader.createParcelable(parcel, header, ProviderUserInfo.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails with SafeParcelReader.ParseException when the last field read does not end exactly
        // at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PayloadParcelable(payload);
    }

    @Override
    public PayloadParcelable[] newArray(int size) {
        return new PayloadParcelable[size];
    }
}
