package app.crypto;

/**
 * What the sign-in service answers on an action code: the operation, the emails and, for a second
 * factor, its enrollment.
 */
public final class ActionCodeResponse {
    public String requestType;
    public String email;
    public String newEmail;
    /**
     * Null when the response carries no second-factor enrollment.
     */
    public FactorInfo factorInfo;
}
