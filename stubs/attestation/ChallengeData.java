// Stand-in for an internal Play services SafetyNet parcelable that has no public name (not served here): only its CREATOR is read.
package attestation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChallengeData {
    public static final Parcelable.Creator<ChallengeData> CREATOR = new Parcelable.Creator<ChallengeData>() {
        @Override
        public ChallengeData createFromParcel(Parcel in) {
            return new ChallengeData();
        }

        @Override
        public ChallengeData[] newArray(int size) {
            return new ChallengeData[size];
        }
    };
}
