/*
 * Rebuilds a ProviderInfo from a safe parcel by reading field headers up to the object's end. Id 1
 * holds a PhoneAuthCredential, 2 the provider id and 3 the display name. Missing fields stay null,
 * and unknown ids are skipped.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.firebase.auth.PhoneAuthCredential;

public final class ProviderInfoCreator implements Parcelable.Creator {
   		@Override
   		public final Object[] newArray(int size) {
      		return new ProviderInfo[size];
   		}
		@Override
		public final Object createFromParcel(Parcel parcel) {
		    // The object's end offset, which bounds the field loop.
		    int end = SafeParcelReader.validateObjectHeader(parcel);
			String displayName = null;
			PhoneAuthCredential credential = null;
			String providerId = null;
			while (parcel.dataPosition() < end) {
			    int header = parcel.readInt();
			    // The low 16 bits of each header are the field id; if an id repeats, the last
			    // value read is kept.
			    switch (65535 & header) {
			       		case 1:
			           		credential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
			           		break;
			            case 2:
							providerId = SafeParcelReader.createString(parcel, header);
				           	break;
			            case 3:
	           				displayName = SafeParcelReader.createString(parcel, header);
	           				break;
		             		default:
			             		SafeParcelReader.skipUnknownField(parcel, header);
	            				break;
		        	}
			}
		   	// Fails if reading did not stop exactly at end.
		   	SafeParcelReader.ensureAtEnd(parcel, end);
		   	return new ProviderInfo(credential, providerId, displayName);
	    }
	}
