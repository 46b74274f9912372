/*
 * Wraps a list of ProviderUserInfo entries and moves it through a SafeParcelable object as field
 * 2. Both directions are defined here: writeToParcel writes the typed list, and the creator reads
 * it back with ProviderUserInfo.CREATOR, skipping any other field.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import authapi.ProviderUserInfo;

/**
 * The provider entries of an account-info user, a list as field 2.
 */
public final class UserInfoParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserInfoParcelable> CREATOR = new Parcelable.Creator<UserInfoParcelable>() {
        @Override
        public UserInfoParcelable createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Stays null when field 2 is absent, so infos can be null rather than empty.
            List<ProviderUserInfo> infos = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 2) {
                    // Each element is rebuilt by ProviderUserInfo.CREATOR; a later field 2
                    // replaces an earlier one.
                    infos = SafeParcelReader.createTypedList(parcel, header, ProviderUserInfo.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new UserInfoParcelable(infos);
        }

        @Override
        public UserInfoParcelable[] newArray(int size) {
            return new UserInfoParcelable[size];
        }
    };

    public final List<ProviderUserInfo> infos;

    public UserInfoParcelable(List<ProviderUserInfo> infos) {
        this.infos = infos;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // With writeNull false, a null list writes no field, and reading that object then gives
        // null.
        SafeParcelWriter.writeTypedList(parcel, 2, infos, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
