/*
 * Rebuilds a ResponseBase from a SafeParcelable object by skipping every field it finds, so any
 * object with a valid header gives a new, empty ResponseBase.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ResponseBase, which has no fields; any field found is skipped.
 */
public final class EmptyCreator implements Parcelable.Creator<ResponseBase> {
    @Override
    public ResponseBase createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each header read tells skipUnknownField how far to jump.
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResponseBase();
    }

    @Override
    public ResponseBase[] newArray(int size) {
        return new ResponseBase[size];
    }
}
