// Stand-in for Play services SafetyNet (not served here): the attestation payload (JWS), parcelled as a string.
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AttestationData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AttestationData> CREATOR = new Parcelable.Creator<AttestationData>() {
        @Override
        public AttestationData createFromParcel(Parcel in) {
            return new AttestationData(in.readString());
        }

        @Override
        public AttestationData[] newArray(int size) {
            return new AttestationData[size];
        }
    };

    public final String payload;

    public AttestationData(String payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This stub writes a bare string, unlike the real class, which writes a SafeParcel object.
        out.writeString(payload);
    }
}
