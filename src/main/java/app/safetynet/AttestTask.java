package app.safetynet;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Objects;

/**
 * One attestation request with its nonce and an optional API key.
 */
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
        SafetyNetClient client2 = (SafetyNetClient) client;
        SafetyNetCallbacks callbacks = this.callbacks;
        byte[] nonce = this.nonce;
        String apiKey = this.apiKey;
        // With no key supplied, the key is looked up in the app's manifest meta-data; if absent,
        // null is sent to the service.
        if (TextUtils.isEmpty(apiKey)) {
            Objects.requireNonNull(client2);
            try {
                PackageManager packageManager = client2.context.getPackageManager();
                String foundKey = null;
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData is null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(client2.context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        foundKey = (String) applicationInfo.metaData.get("com.google.android.safetynet.ATTEST_API_KEY");
                    }
                }

                apiKey = foundKey;
            } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
                apiKey = null;
            }
        }

        ((SafetyNetService) client2.getService()).attest(callbacks, nonce, apiKey);
    }
}
