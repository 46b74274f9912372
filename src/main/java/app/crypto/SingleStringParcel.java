/*
 * Parcelable holding one string, written as safe-parcel field 1.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SingleStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleStringParcel> CREATOR = new SingleStringParcelCreator();
    public final String value;

    public SingleStringParcel(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header offset returned here must be passed to finishObjectHeader so the object's
        // length can be filled in.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // With false, a null value is left out rather than written as an explicit null field.
        SafeParcelWriter.writeString(dest, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
