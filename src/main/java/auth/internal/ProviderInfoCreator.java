package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderUserInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a UserRecord from a safe-parcel; fields map by id 1 to 7 in constructor argument order.
 */
public final class ProviderInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        ProviderUserInfo providerUserInfo = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        // Fields may come in any order or be missing; a missing field stays null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int carry the field id; the rest is left to the reader
            // helpers.
            switch (65535 & readInt) {
                case 1:
                    first = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    third = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    providerUserInfo = SafeParcelReader.createParcelable(parcel, readInt, ProviderUserInfo.CREATOR);
                    break;
                case 5:
                    fifth = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    sixth = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    seventh = SafeParcelReader.createString(parcel, readInt);
                    break;
                // Unknown ids are skipped so newer writers with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading stopped short of or past the declared object end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserRecord(first, second, third, providerUserInfo, fifth, sixth, seventh);
    }

    public final Object[] newArray(int size) {
        return new UserRecord[size];
    }
}
