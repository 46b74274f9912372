package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import auth.internal.UserRecord;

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
		    int endPosition = SafeParcelReader.validateObjectHeader(parcel);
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
		    UserRecord settingsParcelable = null;
		    ArrayList linkItemList = null;
	    	while (parcel.dataPosition() < endPosition) {
		   		int parcelField = parcel.readInt();
		       	// The low 16 bits of the header are the field id; the full header is passed on to
		       	// each reader.
		       	switch (65535 & parcelField) {
		       		case 2:
	           			email = SafeParcelReader.createString(parcel, parcelField);
		           		break;
		       		case 3:
		           		displayName = SafeParcelReader.createString(parcel, parcelField);
		           		break;
	           		case 4:
	                    hasPassword = SafeParcelReader.readBoolean(parcel, parcelField);
	                    break;
	               	case 5:
		           	    photoUrl = SafeParcelReader.createString(parcel, parcelField);
	                    break;
			       	case 6:
		           		providerId = SafeParcelReader.createString(parcel, parcelField);
			           	break;
    	   			case 7:
	       				userInfoParcelable = SafeParcelReader.createParcelable(parcel, parcelField, UserInfoParcelable.CREATOR);
	          			break;
		       		case 8:
		          		tenantId = SafeParcelReader.createString(parcel, parcelField);
		     			break;
		       		case 9:
		          		phoneNumber = SafeParcelReader.createString(parcel, parcelField);
			       		break;
			      	case 10:
		      			createdTime = SafeParcelReader.readLong(parcel, parcelField);
		          		break;
	         		case 11:
		       			modifiedTime = SafeParcelReader.readLong(parcel, parcelField);
		          		break;
		       		case 12:
		          		enableExemptSession = SafeParcelReader.readBoolean(parcel, parcelField);
		          		break;
		           	case 13:
		           		settingsParcelable = SafeParcelReader.createParcelable(parcel, parcelField, UserRecord.CREATOR);
	                	break;
		           	case 14:
	    		        linkItemList = SafeParcelReader.createTypedList(parcel, parcelField, FactorInfo.CREATOR);
	                	break;
		           	default:
		               	// Unknown ids are skipped rather than rejected, so a parcel carrying extra
		               	// fields still reads.
		               	SafeParcelReader.skipUnknownField(parcel, parcelField);
		          		break;
		      	}
		   	}
	  		// Checks that reading stopped exactly at endPosition.
	  		SafeParcelReader.ensureAtEnd(parcel, endPosition);
	   		// The argument order differs from the field id order, for example hasPassword (id 4)
	   		// comes third and userInfoParcelable (id 7) comes sixth.
	   		return new PhoneSession(email, displayName, hasPassword, photoUrl, providerId, userInfoParcelable, tenantId, phoneNumber, createdTime, modifiedTime, enableExemptSession, settingsParcelable, linkItemList);
		}
	}
