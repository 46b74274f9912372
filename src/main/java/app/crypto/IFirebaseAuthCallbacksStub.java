/*
 * Binder stub that turns incoming transactions for the auth callbacks interface into calls on the
 * CallbackTarget methods. The constructor registers the interface descriptor with BinderStub.
 * dispatchTransaction switches on the transaction code, reads that code's arguments from the data
 * parcel and invokes the matching callback. Codes 6, 7 and 13 carry no arguments, and codes 8, 9
 * and 11 carry one string each.
 */
package app.crypto;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.TokenResponse;

public abstract class IFirebaseAuthCallbacksStub extends BinderStub implements CallbackTarget {
    public IFirebaseAuthCallbacksStub() {
    	super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
	}

	/**
	 * It returns false only for unknown codes; reply is never written.
	 */
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
	        case 1:
	        	onTokenResponse(
	        			ParcelHelper.readParcelable(data, TokenResponse.CREATOR));
	       	   	break;
	        case 2:
	        	// Arguments are read in parcel order, token response before phone session, so the
	        	// reads must match the sender's write order.
	        	onTokenResponseWithSession(
	        			ParcelHelper.readParcelable(data, TokenResponse.CREATOR),
	        			ParcelHelper.readParcelable(data, PhoneSession.CREATOR));
	           	break;
	        case 3:
	        	onAuthEvent(
	        			ParcelHelper.readParcelable(data, AuthEventParcelable.CREATOR));
	           	break;
	        case 4:
	        	onProviderResult(
	        			ParcelHelper.readParcelable(data, ProviderParcelable.CREATOR));
	           	break;
	        case 5:
	        	onFailure(
	        			ParcelHelper.readParcelable(data, Status.CREATOR));
	           	break;
	        case 6:
	        	onCompleted();
	           	break;
	        case 7:
	        	onAcknowledged();
	           	break;
	        case 8:
	        	onTextResult(data.readString());
	           	break;
	        case 9:
	        	onTextMessage(data.readString());
	           	break;
	        case 10:
	        	onCredential(
	        			ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
	           	break;
	        case 11:
	        	onTextResponse(data.readString());
	        	break;
	        // The status is read before the credential, in the order the two values sit in the
	        // parcel.
	        case 12:
	        	onFailureWithCredential(
	        			ParcelHelper.readParcelable(data, Status.CREATOR),
	        			ParcelHelper.readParcelable(data, PhoneAuthCredential.CREATOR));
	        	break;
	        case 13:
	        	onFinished();
	        	break;
	        case 14:
	        	// One parcelable carries four values, which are spread into the four arguments of
	        	// onCompositeResult.
	        	CompositeParcelable compositeParcelable = 
	        			ParcelHelper.readParcelable(data, CompositeParcelable.CREATOR);
	        	onCompositeResult(compositeParcelable.first, compositeParcelable.second, compositeParcelable.third, compositeParcelable.fourth);
	        	break;
	        case 15:
	        	onActionCode(
	        			ParcelHelper.readParcelable(data, ActionCodeParcelable.CREATOR));
	           	break;
	        default:
	           	return false;
        }

        // Each recognised code, 1 to 15, reaches here after its callback returns.
        return true;
    }
}
