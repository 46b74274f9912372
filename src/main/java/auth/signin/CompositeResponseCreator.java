package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.UserRecord;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds an EmailCredential from a parcel by reading tagged fields until the end position is
 * reached.
 */
public final class CompositeResponseCreator implements Parcelable.Creator<EmailCredential> {
    @Override
    public final EmailCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<com.google.firebase.auth.PhoneMultiFactorInfo> list = null;
        UserInfoBundle userInfoBundle = null;
        String text = null;
        UserRecord userRecord = null;
        IdpResponse idpResponse = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id.
            int fieldId = (char) readInt;
            if (fieldId == 1) {
                list = SafeParcelReader.createTypedList(parcel, readInt, com.google.firebase.auth.PhoneMultiFactorInfo.CREATOR);
            } else if (fieldId == 2) {
                userInfoBundle = SafeParcelReader.createParcelable(parcel, readInt, UserInfoBundle.CREATOR);
            } else if (fieldId == 3) {
                text = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 4) {
                userRecord = SafeParcelReader.createParcelable(parcel, readInt, UserRecord.CREATOR);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                idpResponse = SafeParcelReader.createParcelable(parcel, readInt, IdpResponse.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field ids 1 to 5 map to these constructor arguments in order.
        return new EmailCredential(list, userInfoBundle, text, userRecord, idpResponse);
    }

    @Override
    public final EmailCredential[] newArray(int size) {
        return new EmailCredential[size];
    }
}
