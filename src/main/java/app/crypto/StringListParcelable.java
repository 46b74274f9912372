/*
 * Safe-parcelable list of strings with a version number, written as an int under field id 1 and a
 * string list under field id 2. The list-only and no-argument constructors set version 1 and copy
 * the strings into a new mutable list. The constructor that takes a version keeps the caller's
 * list.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public List<String> entries;
    public final int version;

	public static final Parcelable.Creator<StringListParcelable> CREATOR = new StringListCreator();

	public final void writeToParcel(Parcel dest, int flags) {
      	int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
       	
       	SafeParcelWriter.writeInt(dest, 1, this.version);

		SafeParcelWriter.writeStringList(dest, 2, entries, false);

		SafeParcelWriter.finishObjectHeader(dest, start);
	}

    /**
     * The null argument resolves to the list-only constructor, giving version 1 and an empty list.
     */
    public StringListParcelable() {
    	this(null);
    }

    public StringListParcelable(int version, List<String> entries) {
    	this.version = version;
    	if (entries == null || entries.isEmpty()) {
            this.entries = Collections.emptyList();
       	} else {
        	// Empty strings are replaced by null inside the caller's list itself, so that list
        	// must support set; the list is then exposed read-only.
        	for (int i = 0; i < entries.size(); i++) {
            	entries.set(i, Strings.emptyToNull(entries.get(i)));
            }
        	this.entries = Collections.unmodifiableList(entries);
        }	
	}
	
    public StringListParcelable(List<String> entries) {
    	this.version = 1;
    	this.entries = new ArrayList<String>();
        if (entries != null && !entries.isEmpty()) {
        	this.entries.addAll(entries);
        }	
	}
}
