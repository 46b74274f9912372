// Stand-in for an internal Play services SafetyNet parcelable that has no public name (not served here): only its CREATOR is read.
package attestation;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppRemovalData {
    public static final Parcelable.Creator<AppRemovalData> CREATOR = new Parcelable.Creator<AppRemovalData>() {
        @Override
        public AppRemovalData createFromParcel(Parcel in) {
            return new AppRemovalData();
        }

        @Override
        public AppRemovalData[] newArray(int size) {
            return new AppRemovalData[size];
        }
    };
}
