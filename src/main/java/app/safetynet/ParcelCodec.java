package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcelable written with a presence flag (0 = null) before it.
 */
public final class ParcelCodec {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag means present. The flag int is consumed either way.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
