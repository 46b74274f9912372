// Stand-in for Play services SafetyNet (not served here): only its CREATOR is read.
package com.google.android.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeBrowsingData {
    public static final Parcelable.Creator<SafeBrowsingData> CREATOR = new Parcelable.Creator<SafeBrowsingData>() {
        @Override
        public SafeBrowsingData createFromParcel(Parcel in) {
            // This stub reads no bytes from the parcel, unlike the real CREATOR, which reads its
            // fields.
            return new SafeBrowsingData();
        }

        @Override
        public SafeBrowsingData[] newArray(int size) {
            return new SafeBrowsingData[size];
        }
    };
}
