/*
 * Holds one sign-in method string and round-trips it through a SafeParcelable object as field 1.
 * writeToParcel writes it inside an object header, and the creator scans the fields for id 1 and
 * skips the rest.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The credential part of a request: its sign-in method, field 1.
 */
public final class CredentialParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialParcel> CREATOR = new Parcelable.Creator<CredentialParcel>() {
        @Override
        public CredentialParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Stays null unless field 1 is present, so an object with no fields yields a
            // CredentialParcel whose method is null.
            String signInMethod = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    signInMethod = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws a parse error if the scan did not stop exactly at the object's end, for
            // instance when a field's length overran it.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CredentialParcel(signInMethod);
        }

        @Override
        public CredentialParcel[] newArray(int size) {
            return new CredentialParcel[size];
        }
    };

    public final String signInMethod;

    public CredentialParcel(String signInMethod) {
        this.signInMethod = signInMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // A null method writes no field, which the creator reads back as null.
        SafeParcelWriter.writeString(parcel, 1, signInMethod, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
