/*
 * Safe-parcelable holder for a list of PhoneSession values, written as a typed list under field id
 * 2; its CREATOR is an ItemsCreator.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemsParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public final List<PhoneSession> items;

	public static final Parcelable.Creator<ItemsParcelable> CREATOR = new ItemsCreator();

	public final void writeToParcel(Parcel dest, int flags) {
    	// The returned start position lets finishObjectHeader fill in the object's size once the
    	// list is written.
    	int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
		SafeParcelWriter.writeTypedList(dest, 2, items, false);
		SafeParcelWriter.finishObjectHeader(dest, start);
	}

    public ItemsParcelable(List<PhoneSession> items) {
		// A null list becomes the empty list; otherwise the field is a read-only view, so later
		// changes to the caller's list still show through.
		this.items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
	}

    public ItemsParcelable() {
    	items = new ArrayList<PhoneSession>();
	}
}
