/*
 * Runs one attestation request on a connected client. It uses the caller's API key or, when that
 * key is null or empty, reads one from the app's manifest meta-data. It then sends the nonce, the
 * key and the inherited callbacks to the service.
 */
package app.safetynet;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Objects;

public final class AttestTask extends AttestTaskBase {

    public final byte[] nonce;

    public final String apiKey;

    public AttestTask(com.google.android.gms.common.api.GoogleApiClient client, byte[] nonce, String apiKey) {
        super(client);
        this.nonce = nonce;
        this.apiKey = apiKey;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        SafetyNetClient safetyNetClient = (SafetyNetClient) client;
        String apiKey = this.apiKey;
        // TextUtils.isEmpty treats both null and "" as missing, so either one triggers the
        // manifest lookup; any other value is sent unchanged.
        if (TextUtils.isEmpty(apiKey)) {
            Objects.requireNonNull(safetyNetClient);
            try {
                PackageManager packageManager = safetyNetClient.context.getPackageManager();
                String foundKey = null;
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData is null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(safetyNetClient.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        // A meta-data value that is not a String makes this cast throw
                        // ClassCastException; an absent key leaves foundKey null.
                        foundKey = (String) applicationInfo.metaData.get("com.google.android.safetynet.ATTEST_API_KEY");
                    }
                }

                apiKey = foundKey;
            } catch (PackageManager.NameNotFoundException ignored) {
                apiKey = null;
            }
        }

        ((SafetyNetService) safetyNetClient.getService()).attest(callbacks, nonce, apiKey);
    }
}
