package app.crypto;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.TokenResponse;

/**
 * Dispatches transaction codes 1 to 15 to CallbackTarget methods; the descriptor must match the
 * interface name used by the sending side.
 */
public abstract class IFirebaseAuthCallbacksStub extends BinderStub implements CallbackTarget {
    public IFirebaseAuthCallbacksStub() {
    	super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
	}

	/**
	 * The stub must also be a CallbackTarget, or each cast throws ClassCastException. It returns
	 * false only for unknown codes; returnBuffer is never written.
	 */
	public final boolean dispatchTransaction(int code, Parcel parcelData, Parcel returnBuffer, int flags) throws RemoteException {
        switch (code) {
	        case 1:
	        	((CallbackTarget)this).onTokenResponse(
	        			ParcelHelper.readParcelable(parcelData, TokenResponse.CREATOR));
	       	   	break;
	        // The two parcelables are read in this order, so the sender must write the
	        // TokenResponse first.
	        case 2:
	        	((CallbackTarget)this).onTokenResponseWithSession(
	        			ParcelHelper.readParcelable(parcelData, TokenResponse.CREATOR),
	        			ParcelHelper.readParcelable(parcelData, PhoneSession.CREATOR));
	           	break;
	        case 3:
	        	((CallbackTarget)this).onAuthEvent(
	        			ParcelHelper.readParcelable(parcelData, AuthEventParcelable.CREATOR));
	           	break;
	        case 4:
	        	((CallbackTarget)this).onProviderResult(
	        			ParcelHelper.readParcelable(parcelData, ProviderParcelable.CREATOR));
	           	break;
	        case 5:
	        	((CallbackTarget)this).onFailure(
	        			ParcelHelper.readParcelable(parcelData, Status.CREATOR));
	           	break;
	        case 6:
	        	((CallbackTarget)this).onCompleted();
	           	break;
	        case 7:
	        	((CallbackTarget)this).onAcknowledged();
	           	break;
	        case 8:
	        	((CallbackTarget)this).onTextResult(parcelData.readString());
	           	break;
	        case 9:
	        	((CallbackTarget)this).onTextMessage(parcelData.readString());
	           	break;
	        case 10:
	        	((CallbackTarget)this).onCredential(
	        			ParcelHelper.readParcelable(parcelData, PhoneAuthCredential.CREATOR));
	           	break;
	        case 11:
	        	((CallbackTarget)this).onTextResponse(parcelData.readString());
	        	break;
	        // Status is read before the credential, matching the order the sender wrote them.
	        case 12:
	        	((CallbackTarget)this).onFailureWithCredential(
	        			ParcelHelper.readParcelable(parcelData, Status.CREATOR),
	        			ParcelHelper.readParcelable(parcelData, PhoneAuthCredential.CREATOR));
	        	break;
	        case 13:
	        	((CallbackTarget)this).onFinished();
	        	break;
	        case 14:
	        	// One parcel carries four values, which are unpacked into separate arguments.
	        	CompositeParcelable compositeParcelable = 
	        			ParcelHelper.readParcelable(parcelData, CompositeParcelable.CREATOR);
	        	((CallbackTarget)this).onCompositeResult(compositeParcelable.first, compositeParcelable.second, compositeParcelable.third, compositeParcelable.fourth);
	        	break;
	        case 15:
	        	((CallbackTarget)this).onActionCode(
	        			ParcelHelper.readParcelable(parcelData, ActionCodeParcelable.CREATOR));
	           	break;
	        default:
	           	return false;
        }

        return true;
    }
}
