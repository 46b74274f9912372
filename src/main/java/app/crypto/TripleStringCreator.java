package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = SafeParcelReader.validateObjectHeader(parcel);
        String s1 = null, s2 = null, s3 = null;
        while (parcel.dataPosition() < start) {
            int field = parcel.readInt();
            switch (0xffff & field) {
                case 1: s1 = SafeParcelReader.createString(parcel, field); break;
                case 2: s2 = SafeParcelReader.createString(parcel, field); break;
                case 3: s3 = SafeParcelReader.createString(parcel, field); break;
                default: SafeParcelReader.skipUnknownField(parcel, field); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new StringTriple(s1, s2, s3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringTriple[size];
    }
}
