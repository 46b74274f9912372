package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import auth.internal.CredentialParcel;

public final class ParcelableWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = SafeParcelReader.validateObjectHeader(parcel);
        CredentialParcel credentialParcel = null;
        String str = null;
        while (parcel.dataPosition() < start) {
            int field = parcel.readInt();
            switch (0xffff & field) {
                case 1: credentialParcel = SafeParcelReader.createParcelable(parcel, field, CredentialParcel.CREATOR); break;
                case 2: str = SafeParcelReader.createString(parcel, field); break;
                default: SafeParcelReader.skipUnknownField(parcel, field); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new ParcelableWrapper(credentialParcel, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
