/*
 * Two public mutable fields with non-null defaults, an empty AuthToken and an empty context, so a
 * fresh instance holds no null.
 */
package keys;

import login.AuthToken;

/**
 * The account's token set apart from the user id and pass token, and the device-verification
 * context of a pending SMS step. A new instance is empty (sign-out).
 */
public final class SessionKeys {
    public AuthToken token = new AuthToken();
    public String verifyContext = "";
}
