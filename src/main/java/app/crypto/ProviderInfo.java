/*
 * Holds a phone credential with the provider id and display name that go with it, and writes them
 * into a SafeParcelable object: the credential as a nested Parcelable in field 1, the two strings
 * in fields 2 and 3. Reading back is left to the creator in CREATOR.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * A phone credential with the provider id and display name that go with it, fields 1 to 3.
 */
public final class ProviderInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderInfo> CREATOR = new ProviderInfoCreator();
    public final PhoneAuthCredential credential;
    public final String providerId;
    public final String displayName;

    public ProviderInfo(PhoneAuthCredential credential, String providerId, String displayName) {
        this.credential = credential;
        this.providerId = providerId;
        this.displayName = displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the object header and returns its position, which
        // finishObjectHeader needs so it can fill in the object's length after the fields are
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, credential, flags, false);
        SafeParcelWriter.writeString(parcel, 2, providerId, false);
        SafeParcelWriter.writeString(parcel, 3, displayName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
