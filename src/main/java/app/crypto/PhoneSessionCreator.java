/*
 * Rebuilds a PhoneSession from a safe parcel. validateObjectHeader gives the object's end offset.
 * Each field header is then read, and its id selects which local receives the value. Fields that
 * never appear keep their defaults of null, false or 0. Unknown ids are skipped, so fields this
 * reader does not know are passed over.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import auth.internal.UserRecord;

import java.util.ArrayList;

public final class PhoneSessionCreator implements Parcelable.Creator {
   		@Override
   		public final Object[] newArray(int size) {
      		// Typed PhoneSession array, as the Parcelable.Creator contract asks.
      		return new PhoneSession[size];
   		}
		@Override
		public final Object createFromParcel(Parcel parcel) {
		    int end = SafeParcelReader.validateObjectHeader(parcel);
		    // Defaults passed to the constructor when a field is absent from the parcel.
		    long createdAt = 0L;
		    boolean emailVerified = false;
			long lastLoginAt = 0L;
	        boolean isNewUser = false;
		    String localId = null;
		    String email = null;
	    	String displayName = null;
	    	String photoUrl = null;
	    	String passwordHash = null;
	    	String phoneNumber = null;
		    UserInfoParcelable providerInfo = null;
		    UserRecord defaultCredential = null;
		    ArrayList factors = null;
	    	while (parcel.dataPosition() < end) {
		   		int header = parcel.readInt();
		       	// The low 16 bits of the header are the field id; for example, header 0x00040005
		       	// selects id 5, displayName. A repeated id overwrites the value read earlier.
		       	switch (65535 & header) {
		       		case 2:
	           			localId = SafeParcelReader.createString(parcel, header);
		           		break;
		       		case 3:
		           		email = SafeParcelReader.createString(parcel, header);
		           		break;
	           		case 4:
	                    emailVerified = SafeParcelReader.readBoolean(parcel, header);
	                    break;
	               	case 5:
		           	    displayName = SafeParcelReader.createString(parcel, header);
	                    break;
			       	case 6:
		           		photoUrl = SafeParcelReader.createString(parcel, header);
			           	break;
    	   			case 7:
	       				// Nested parcelables are built by the field type's own CREATOR.
	       				providerInfo = SafeParcelReader.createParcelable(parcel, header, UserInfoParcelable.CREATOR);
	          			break;
		       		case 8:
		          		passwordHash = SafeParcelReader.createString(parcel, header);
		     			break;
		       		case 9:
		          		phoneNumber = SafeParcelReader.createString(parcel, header);
			       		break;
			      	case 10:
		      			createdAt = SafeParcelReader.readLong(parcel, header);
		          		break;
	         		case 11:
		       			lastLoginAt = SafeParcelReader.readLong(parcel, header);
		          		break;
		       		case 12:
		          		isNewUser = SafeParcelReader.readBoolean(parcel, header);
		          		break;
		           	case 13:
		           		defaultCredential = SafeParcelReader.createParcelable(parcel, header, UserRecord.CREATOR);
	                	break;
		           	case 14:
	    		        // Field 14 is a typed list of FactorInfo; if it is absent, factors stays
	    		        // null and null is passed on.
	    		        factors = SafeParcelReader.createTypedList(parcel, header, FactorInfo.CREATOR);
	                	break;
		           	default:
		               	// skipUnknownField moves past the field using its header, which keeps the
		               	// loop aligned on the next header; field id 1 also lands here.
		               	SafeParcelReader.skipUnknownField(parcel, header);
		          		break;
		      	}
		   	}
	  		// Checks that reading stopped exactly at end.
	  		SafeParcelReader.ensureAtEnd(parcel, end);
	   		// Field ids 2 to 14 give the constructor arguments in order.
	   		return new PhoneSession(localId, email, emailVerified, displayName, photoUrl, providerInfo, passwordHash, phoneNumber, createdAt, lastLoginAt, isNewUser, defaultCredential, factors);
		}
	}
