/*
 * SafeParcel form of a second factor. The creator gathers fields 1 to 4 into locals and builds an
 * immutable instance; writeToParcel emits the same ids in the same order.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A second factor enrolled by a user: phone number, enrollment id, display name and enrollment time
 * (milliseconds), fields 1 to 4.
 */
public final class FactorInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FactorInfo> CREATOR = new Parcelable.Creator<FactorInfo>() {
        @Override
        public FactorInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // The fields are final, so values are collected here first. A string field missing
            // from the parcel stays null, and a missing field 4 leaves enrolledAt at 0.
            String phoneInfo = null;
            String enrollmentId = null;
            String displayName = null;
            long enrolledAt = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Masking leaves the id. A long is written with size 8, giving header 0x00080004,
                // and 0x00080004 & 0xFFFF is 4, so it goes to readLong.
                switch (header & 0xFFFF) {
                    case 1: phoneInfo = SafeParcelReader.createString(parcel, header); break;
                    case 2: enrollmentId = SafeParcelReader.createString(parcel, header); break;
                    case 3: displayName = SafeParcelReader.createString(parcel, header); break;
                    case 4: enrolledAt = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            // Reading must end exactly at the object's end, or SafeParcelReader.ParseException is
            // thrown.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FactorInfo(phoneInfo, enrollmentId, displayName, enrolledAt);
        }

        @Override
        public FactorInfo[] newArray(int size) {
            return new FactorInfo[size];
        }
    };

    public final String phoneInfo;
    public final String enrollmentId;
    public final String displayName;
    public final long enrolledAt;

    public FactorInfo(String phoneInfo, String enrollmentId, String displayName, long enrolledAt) {
        this.phoneInfo = phoneInfo;
        this.enrollmentId = enrollmentId;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Null strings are left out entirely because writeNull is false. Field 4 is always
        // written, so an enrolledAt of 0 reads back as 0.
        SafeParcelWriter.writeString(parcel, 1, phoneInfo, false);
        SafeParcelWriter.writeString(parcel, 2, enrollmentId, false);
        SafeParcelWriter.writeString(parcel, 3, displayName, false);
        SafeParcelWriter.writeLong(parcel, 4, enrolledAt);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
