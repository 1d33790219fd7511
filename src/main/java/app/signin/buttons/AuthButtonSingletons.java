/*
 * Creates nine shared wrappers for the sign-in screen once, in the static initializer, each
 * pairing a distinct int key and false with one label singleton. Six fields wrap
 * SignInButtonContent instances and three wrap AuthMethodLabelContent instances, and each instance
 * is used by exactly one field. AnimatedAuthSection reads six of these fields.
 */
package app.signin.buttons;

public abstract class AuthButtonSingletons {
    public static final S.d_2 browserSignInLambda;
    public static final S.d_2 xiaomiAccountLambda;
    public static final S.d_2 cancelLambda;
    public static final S.d_2 xiaomiLambda;
    public static final S.d_2 passwordLambda;
    public static final S.d_2 passwordSignInLambda;
    public static final S.d_2 sixDigitLambda;
    public static final S.d_2 confirmLambda;
    public static final S.d_2 backLambda;
    static {
        SignInButtonContent browserBtn = SignInButtonContent.browserSignIn;
        S.d_2 polymorphic = new S.d_2(215045663, false, browserBtn);
        browserSignInLambda = polymorphic;
        SignInButtonContent browserSignIn = SignInButtonContent.inAppBrowserSignIn;
        // Wraps the in-app browser sign-in content, kind 0 of SignInButtonContent.
        xiaomiAccountLambda = new S.d_2(-1196905251, false, browserSignIn);
        SignInButtonContent cancel = SignInButtonContent.cancel;
        cancelLambda = new S.d_2(69991863, false, cancel);
        AuthMethodLabelContent xiaomi = AuthMethodLabelContent.accountLabel;
        // Wraps the account label that AnimatedAuthSection's kind 0 form passes with the username
        // input.
        xiaomiLambda = new S.d_2(-56253017, false, xiaomi);
        AuthMethodLabelContent password = AuthMethodLabelContent.passwordLabel;
        passwordLambda = new S.d_2(1238357840, false, password);
        SignInButtonContent passwordSignIn = SignInButtonContent.passwordSignIn;
        passwordSignInLambda = new S.d_2(-467975023, false, passwordSignIn);
        AuthMethodLabelContent sixDigit = AuthMethodLabelContent.codeLabel;
        // Wraps the "6-digit code" label that goes with the SMS code input.
        sixDigitLambda = new S.d_2(503485534, false, sixDigit);
        SignInButtonContent confirm = SignInButtonContent.confirm;
        confirmLambda = new S.d_2(-2143502136, false, confirm);
        SignInButtonContent back = SignInButtonContent.back;
        backLambda = new S.d_2(-426110501, false, back);
    }
}
