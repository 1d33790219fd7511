/*
 * Two sign-in stages, declared in the order Credentials, SmsCode.
 */
package app.signin.buttons;

public enum LoginStep {
    Credentials,
    SmsCode
}
