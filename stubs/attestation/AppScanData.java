// Stand-in for an internal Play services SafetyNet parcelable that has no public name (not served here): only its CREATOR is read.
package attestation;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppScanData {
    public static final Parcelable.Creator<AppScanData> CREATOR = new Parcelable.Creator<AppScanData>() {
        @Override
        public AppScanData createFromParcel(Parcel in) {
            return new AppScanData();
        }

        @Override
        public AppScanData[] newArray(int size) {
            return new AppScanData[size];
        }
    };
}
