package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.SettingsParcelable;

import java.util.ArrayList;

/**
 * Rebuilds a PhoneSession from a safe-parcel blob; any field missing from the parcel keeps the
 * zero, false or null default set below.
 */
public final class PhoneSessionCreator implements Parcelable.Creator {
   		@Override
   		public final Object[] newArray(int n) {
      		return new PhoneSession[n];
   		}
		@Override
		public final Object createFromParcel(Parcel parcel) {
		    // The returned value is the end offset of this object, and the loop reads field
		    // headers until the parcel position reaches it.
		    int endPosition = l2.SafeParcelReader.validateObjectHeader(parcel);
		    long createdTime = 0L;
		    boolean hasPassword = false;
			long modifiedTime = 0L;
	        boolean enableExemptSession = false;
		    String email = null;
		    String displayName = null;
	    	String photoUrl = null;
	    	String providerId = null;
	    	String tenantId = null;
	    	String phoneNumber = null;
		    UserInfoParcelable userInfoParcelable = null;
		    SettingsParcelable settingsParcelable = null;
		    ArrayList linkItemList = null;
	    	while (parcel.dataPosition() < endPosition) {
		   		int parcelField = parcel.readInt();
		       	// The low 16 bits of the header are the field id; the full header is passed on to
		       	// each reader.
		       	switch (65535 & parcelField) {
		       		case 2:
	           			email = l2.SafeParcelReader.createString(parcel, parcelField);
		           		break;
		       		case 3:
		           		displayName = l2.SafeParcelReader.createString(parcel, parcelField);
		           		break;
	           		case 4:
	                    hasPassword = l2.SafeParcelReader.readBoolean(parcel, parcelField);
	                    break;
	               	case 5:
		           	    photoUrl = l2.SafeParcelReader.createString(parcel, parcelField);
	                    break;
			       	case 6:
		           		providerId = l2.SafeParcelReader.createString(parcel, parcelField);
			           	break;
    	   			case 7:
	       				userInfoParcelable = l2.SafeParcelReader.createParcelable(parcel, parcelField, UserInfoParcelable.CREATOR);
	          			break;
		       		case 8:
		          		tenantId = l2.SafeParcelReader.createString(parcel, parcelField);
		     			break;
		       		case 9:
		          		phoneNumber = l2.SafeParcelReader.createString(parcel, parcelField);
			       		break;
			      	case 10:
		      			createdTime = l2.SafeParcelReader.readLong(parcel, parcelField);
		          		break;
	         		case 11:
		       			modifiedTime = l2.SafeParcelReader.readLong(parcel, parcelField);
		          		break;
		       		case 12:
		          		enableExemptSession = l2.SafeParcelReader.readBoolean(parcel, parcelField);
		          		break;
		           	case 13:
		           		settingsParcelable = l2.SafeParcelReader.createParcelable(parcel, parcelField, SettingsParcelable.CREATOR);
	                	break;
		           	case 14:
	    		        linkItemList = l2.SafeParcelReader.createTypedList(parcel, parcelField, LinkParcelable.CREATOR);
	                	break;
		           	default:
		               	// Unknown ids are skipped rather than rejected, so a parcel carrying extra
		               	// fields still reads.
		               	l2.SafeParcelReader.skipUnknownField(parcel, parcelField);
		          		break;
		      	}
		   	}
	  		// Checks that reading stopped exactly at endPosition.
	  		l2.SafeParcelReader.ensureAtEnd(parcel, endPosition);
	   		// The argument order differs from the field id order, for example hasPassword (id 4)
	   		// comes third and userInfoParcelable (id 7) comes sixth.
	   		return new PhoneSession(email, displayName, hasPassword, photoUrl, providerId, userInfoParcelable, tenantId, phoneNumber, createdTime, modifiedTime, enableExemptSession, settingsParcelable, linkItemList);
		}
	}
