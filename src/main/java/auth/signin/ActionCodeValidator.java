/*
 * Checks an ActionCodeResponse's fields as the object is constructed, keeping no state. The
 * request type string is first mapped to an index, and the index is then mapped to an operation
 * code. That code decides whether the email fields are checked at all. When they are, the check
 * depends on whether factor info or a new email is present. A null request type skips every check.
 */
package auth.signin;

import java.util.Objects;

import app.crypto.ActionCodeResponse;
import app.crypto.FactorInfo;
import auth.internal.ProviderExtras;
import util.ResponseConverter;

/**
 * Checks the values that the response's operation requires; nothing is stored.
 */
public final class ActionCodeValidator {
    /**
     * Any failure from checkNotEmpty or requireNonNull propagates out of this constructor, so a
     * bad response aborts construction.
     */
    public ActionCodeValidator(ActionCodeResponse response) {
        int operation;
        String newEmail = response.newEmail;
        String requestType = response.requestType;
        if (requestType != null) {
            int operationIndex = -1;
            // Any string not listed in the cases leaves operationIndex at -1, which the next
            // switch sends to the default branch.
            switch (requestType) {
                case "PASSWORD_RESET":
                    operationIndex = 0;
                    break;
                case "VERIFY_EMAIL":
                    operationIndex = 1;
                    break;
                case "EMAIL_SIGNIN":
                    operationIndex = 2;
                    break;
                case "VERIFY_AND_CHANGE_EMAIL":
                    operationIndex = 3;
                    break;
                case "RECOVER_EMAIL":
                    operationIndex = 4;
                    break;
                case "REVERT_SECOND_FACTOR_ADDITION":
                    operationIndex = 5;
                    break;
            }
            // The index is not the operation code. For example, EMAIL_SIGNIN gives index 2 and
            // then operation 4, RECOVER_EMAIL gives index 4 and then operation 2, and an unlisted
            // type gives operation 3.
            switch (operationIndex) {
                case 0:
                    operation = 0;
                    break;
                case 1:
                    operation = 1;
                    break;
                case 2:
                    operation = 4;
                    break;
                case 3:
                    operation = 5;
                    break;
                case 4:
                    operation = 2;
                    break;
                case 5:
                    operation = 6;
                    break;
                default:
                    operation = 3;
                    break;
            }
            // Operations 4 (EMAIL_SIGNIN) and 3 (any unlisted request type) skip the email checks
            // entirely.
            if (operation != 4 && operation != 3) {
                FactorInfo factorInfo = response.factorInfo;
                // Factor info takes precedence, so newEmail is ignored whenever factorInfo is
                // non-null.
                if (factorInfo != null) {
                    String email = response.email;
                    // The factor info is converted before the email is checked, so a conversion
                    // failure surfaces before an empty-email failure.
                    ProviderExtras providerExtras = ResponseConverter.toProviderExtras(factorInfo);
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
                    Objects.requireNonNull(providerExtras, "null reference");
                } else if (newEmail != null) {
                    String email = response.email;
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(newEmail);
                    com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
                } else {
                    String email = response.email;
                    // Email is optional here and is passed to checkNotEmpty only when present.
                    if (email != null) {
                        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(email);
                    }
                }
            }
        }
    }
}
