/*
 * Safe-parcelable wrapper around one ProviderUserInfo, written as a nested parcelable under field
 * id 1 with the caller's flags; its CREATOR is a PayloadCreator.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import authapi.ProviderUserInfo;

public final class PayloadParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public final ProviderUserInfo payload;

	public static final Parcelable.Creator<PayloadParcelable> CREATOR = new PayloadCreator();

	public final void writeToParcel(Parcel dest, int flags) {
       	int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
		// With the write-null argument false, a null payload writes no field at all.
		SafeParcelWriter.writeParcelable(dest, 1, payload, flags, false);
		SafeParcelWriter.finishObjectHeader(dest, start);
	}

    public PayloadParcelable(ProviderUserInfo payload) {
        this.payload = payload;
    }
}
