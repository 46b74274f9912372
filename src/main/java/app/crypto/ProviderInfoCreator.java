package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.a_2;

public final class ProviderInfoCreator implements Parcelable.Creator {
   		@Override
   		public final Object[] newArray(int arrayLength) {
      		return new ProviderInfo[arrayLength];
   		}
		@Override
		public final Object createFromParcel(Parcel parcel) {
		    // Despite its name, this holds the object's end offset, which bounds the field loop.
		    int startHeader = l2.SafeParcelReader.validateObjectHeader(parcel);
			String displayName = null;
			a_2 authCredential = null;
			String providerId = null;
			while (parcel.dataPosition() < startHeader) {
			    int header = parcel.readInt();
			    // Field 1 is the credential, 2 the provider id and 3 the display name; any other
			    // id is skipped.
			    switch (65535 & header) {
			       		case 1:
			           		authCredential = l2.SafeParcelReader.createParcelable(parcel, header, a_2.CREATOR);
			           		break;
			            case 2:
							providerId = l2.SafeParcelReader.createString(parcel, header);
				           	break;
			            case 3:
	           				displayName = l2.SafeParcelReader.createString(parcel, header);
	           				break;
		             		default:
			             		l2.SafeParcelReader.skipUnknownField(parcel, header);
	            				break;
		        	}
			}
		   	l2.SafeParcelReader.ensureAtEnd(parcel, startHeader);
		   	// Absent fields reach the constructor as null.
		   	return new ProviderInfo(authCredential, providerId, displayName);
	    }
	}
