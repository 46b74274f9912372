// Stand-in for Firebase Auth's internal token response (not served here): the ID token of a signed-in user,
// parcelled in the SafeParcel format.
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TokenResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String idToken = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((header & 0xFFFF) == 1) {
                    idToken = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TokenResponse(idToken);
        }

        @Override
        public TokenResponse[] newArray(int size) {
            return new TokenResponse[size];
        }
    };

    private final String idToken;

    public TokenResponse(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, idToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
