package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.firebase.auth.PhoneAuthCredential;

public final class ProviderInfoCreator implements Parcelable.Creator {
   		@Override
   		public final Object[] newArray(int arrayLength) {
      		return new ProviderInfo[arrayLength];
   		}
		@Override
		public final Object createFromParcel(Parcel parcel) {
		    // Despite its name, this holds the object's end offset, which bounds the field loop.
		    int startHeader = SafeParcelReader.validateObjectHeader(parcel);
			String displayName = null;
			PhoneAuthCredential authCredential = null;
			String providerId = null;
			while (parcel.dataPosition() < startHeader) {
			    int header = parcel.readInt();
			    // Field 1 is the credential, 2 the provider id and 3 the display name; any other
			    // id is skipped.
			    switch (65535 & header) {
			       		case 1:
			           		authCredential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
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
		   	SafeParcelReader.ensureAtEnd(parcel, startHeader);
		   	// Absent fields reach the constructor as null.
		   	return new ProviderInfo(authCredential, providerId, displayName);
	    }
	}
