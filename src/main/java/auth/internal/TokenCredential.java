/*
 * Holds a single token string and writes it as SafeParcelable field 1 inside an object header;
 * reading is left to the creator in CREATOR.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A credential that is one provider token, written as field 1.
 */
public final class TokenCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenCredential> CREATOR = new TokenCreator();
    public final String token;

    public TokenCredential(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // A null token writes no field at all, so the object is then empty.
        SafeParcelWriter.writeString(parcel, 1, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
