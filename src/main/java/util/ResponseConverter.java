package util;

import com.google.firebase.auth.PhoneMultiFactorInfo;

import app.crypto.FactorInfo;
import auth.internal.ProviderExtras;

/**
 * Turns the sign-in service's record of an enrolled second factor into the factor a caller sees.
 */
public final class ResponseConverter {
    private ResponseConverter() {
    }

    public static ProviderExtras toProviderExtras(FactorInfo factorInfo) {
        // Builds a phone factor from the record's four fields, passed through unchanged.
        return new PhoneMultiFactorInfo(factorInfo.enrollmentId, factorInfo.displayName, factorInfo.enrolledAt, factorInfo.phoneInfo);
    }
}
