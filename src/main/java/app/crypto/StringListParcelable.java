package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListParcelable extends l2.AbstractSafeParcelable {

    public List<String> entries;
    public final int version;

	public static final Parcelable.Creator<StringListParcelable> CREATOR = new StringListCreator();

	public final void writeToParcel(Parcel dest, int flags) {
      	int tokenPosition = l2.SafeParcelWriter.beginObjectHeader(dest, 20293);
       	
       	// Field 1 carries version as an int, and entries follow as field 2.
       	int v = this.version;
 		l2.SafeParcelWriter.l(dest, 1, 4);
 		dest.writeInt(v);

		l2.SafeParcelWriter.writeStringList(dest, 2, entries, false);

		l2.SafeParcelWriter.finishObjectHeader(dest, tokenPosition);
	}

    public StringListParcelable() {
    	// Resolves to the List constructor, giving version 1 and an empty, modifiable list.
    	this(null);
    }

    public StringListParcelable(int version, List<String> permissions) {
    	this.version = version;
    	if (permissions == null || permissions.isEmpty()) {
            this.entries = Collections.emptyList();
       	} else {
        	for (int i = 0; i < permissions.size(); i++) {
            	// Sanitizes in place, so the caller's list is modified and must support set.
            	permissions.set(i, p2.StringSanitizer.sanitize(permissions.get(i)));
            }
        	this.entries = Collections.unmodifiableList(permissions);
        }	
	}
	
    public StringListParcelable(List<String> entries) {
    	// Unlike the two-argument constructor, this copies entries without sanitizing them.
    	this.version = 1;
    	this.entries = new ArrayList<String>();
        if (entries != null && !entries.isEmpty()) {
        	this.entries.addAll(entries);
        }	
	}
}
