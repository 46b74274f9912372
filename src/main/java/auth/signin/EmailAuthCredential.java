package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmailAuthCredential implements Credential {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new EmailAuthCredentialCreator();
    public final String email;
    public final String password;
    public final boolean emailLink;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 3 must match the ids read in EmailAuthCredentialCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.email, false);
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        boolean value = this.emailLink;
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean is written as the int 1 or 0.
        parcel.writeInt(value ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Email and password both go to Preconditions.checkNotEmpty before they are stored.
     */
    public EmailAuthCredential(String email, String password, boolean emailLink) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(password);
        this.email = email;
        this.password = password;
        com.google.firebase.auth.internal.JsonHelper.toMap(password);
        this.emailLink = emailLink;
    }

    /**
     * Leaves email and password null and records only the link flag.
     */
    public EmailAuthCredential(boolean emailLink) {
        this.emailLink = emailLink;
        this.password = null;
        this.email = null;
    }
}
