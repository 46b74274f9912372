/*
 * Parcelable for a callback payload that keeps no data. Reading validates the SafeParcel header,
 * skips every field inside it and returns an empty object; writing emits only an empty object
 * header.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The answer to an action-code check, as the auth service sends it to a callback; its fields are skipped.
 */
public final class ActionCodeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionCodeParcelable> CREATOR = new Parcelable.Creator<ActionCodeParcelable>() {
        @Override
        public ActionCodeParcelable createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Each skipUnknownField uses the size in the header just read to jump past that field,
            // so the loop stops at end.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Throws SafeParcelReader.ParseException if reading did not stop exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ActionCodeParcelable();
        }

        @Override
        public ActionCodeParcelable[] newArray(int size) {
            return new ActionCodeParcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
