/*
 * Parcelable whose content is discarded. The creator validates the object header, steps over every
 * field until end and returns a blank instance; writeToParcel writes a header with no fields.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The answer to a create-auth-URI request, as the auth service sends it to a callback; its fields are skipped.
 */
public final class AuthEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthEventParcelable> CREATOR = new Parcelable.Creator<AuthEventParcelable>() {
        @Override
        public AuthEventParcelable createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Each header read gives skipUnknownField the size needed to jump over that field.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Throws SafeParcelReader.ParseException when the last skipped field overran or fell
            // short of end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AuthEventParcelable();
        }

        @Override
        public AuthEventParcelable[] newArray(int size) {
            return new AuthEventParcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
