/*
 * Safe-parcelable response with no fields. It writes only an empty object header and is read back
 * through EmptyCreator.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ResponseBase extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseBase> CREATOR = new EmptyCreator();

    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is still opened and finished, so readers find a valid header with a
        // zero-length payload.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
