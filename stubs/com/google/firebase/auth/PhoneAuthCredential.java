// Stand-in for Firebase Auth (not served here): the credential of a verified phone number: the
// verification session and its SMS code.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PhoneAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new Parcelable.Creator<PhoneAuthCredential>() {
        @Override
        public PhoneAuthCredential createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            PhoneAuthCredential credential = new PhoneAuthCredential(null, null);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 1: credential.sessionInfo = SafeParcelReader.createString(parcel, header); break;
                    case 2: credential.smsCode = SafeParcelReader.createString(parcel, header); break;
                    case 5: credential.autoCreate = SafeParcelReader.readBoolean(parcel, header); break;
                    // Only fields 1, 2 and 5 are read here, and any other field is dropped,
                    // whereas Firebase Auth's credential carries more fields than these.
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return credential;
        }

        @Override
        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };

    private String sessionInfo;
    private String smsCode;
    /** Whether a sign-in with this credential may create the user (Firebase Auth's internal flag). */
    public boolean autoCreate = true;

    public PhoneAuthCredential(String sessionInfo, String smsCode) {
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    @Override
    public PhoneAuthCredential copy() {
        PhoneAuthCredential copy = new PhoneAuthCredential(sessionInfo, smsCode);
        copy.autoCreate = autoCreate;
        return copy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, sessionInfo, false);
        SafeParcelWriter.writeString(parcel, 2, smsCode, false);
        SafeParcelWriter.writeBoolean(parcel, 5, autoCreate);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
