/*
 * SafeParcel form of a credential plus one string. Writing happens here, while reading is done by
 * ParcelableWrapperCreator, which must use ids 1 and 2 for the same fields.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.internal.CredentialParcel;

/**
 * A request of a credential and one string (its tenant id), fields 1 and 2.
 */
public final class ParcelableWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableWrapperCreator();
    public final CredentialParcel credential;
    public final String value;

    public ParcelableWrapper(CredentialParcel credential, String value) {
        this.credential = credential;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // With writeNull false, a null credential or value writes no field, so the reader sees it
        // as absent.
        SafeParcelWriter.writeParcelable(parcel, 1, credential, flags, false);
        SafeParcelWriter.writeString(parcel, 2, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
