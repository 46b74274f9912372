/*
 * SafeParcel container for four values. The creator reads fields by id into a blank instance, and
 * writeToParcel writes them under the same ids, so both sides must agree on ids 1 to 4. Fields are
 * public and mutable; the creator fills them after construction.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * A failure with the credential it concerns: status, credential, and two strings (tenant id and
 * email), fields 1 to 4.
 */
public final class CompositeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CompositeParcelable> CREATOR = new Parcelable.Creator<CompositeParcelable>() {
        @Override
        public CompositeParcelable createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Starts with all four values null, so any field absent from the parcel stays null.
            CompositeParcelable value = new CompositeParcelable(null, null, null, null);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of a header hold the field id and the high bits its size. A
                // repeated id overwrites the earlier value, and unknown ids are skipped.
                switch (header & 0xFFFF) {
                    case 1: value.first = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR); break;
                    case 2: value.second = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR); break;
                    case 3: value.third = SafeParcelReader.createString(parcel, header); break;
                    case 4: value.fourth = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            // Throws SafeParcelReader.ParseException if the position is not exactly end after the
            // last field.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return value;
        }

        @Override
        public CompositeParcelable[] newArray(int size) {
            return new CompositeParcelable[size];
        }
    };

    public Status first;
    public PhoneAuthCredential second;
    public String third;
    public String fourth;

    public CompositeParcelable(Status first, PhoneAuthCredential second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // With writeNull false, a null value writes no field at all, which the creator reads back
        // as null.
        SafeParcelWriter.writeParcelable(parcel, 1, first, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, second, flags, false);
        SafeParcelWriter.writeString(parcel, 3, third, false);
        SafeParcelWriter.writeString(parcel, 4, fourth, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
