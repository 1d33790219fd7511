/*
 * Supplies the text of the sign-in screen's buttons as a three-argument callback whose first
 * argument is the button's scope. Each kind checks that scope is non-null, applies one flags test
 * and hands a fixed string to S0_2.b. The six shared instances cover every kind, and each branch
 * returns Unit.
 */
package app.signin.buttons;

import H.S0_2;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u.S_2;

public final class SignInButtonContent implements Function3 {
    /**
     * Kinds 0 to 5 give in-app browser sign-in, confirm, back, password sign-in, browser sign-in
     * and cancel.
     */
    public static final SignInButtonContent inAppBrowserSignIn = new SignInButtonContent(0);
    public static final SignInButtonContent confirm = new SignInButtonContent(1);
    public static final SignInButtonContent back = new SignInButtonContent(2);
    public static final SignInButtonContent passwordSignIn = new SignInButtonContent(3);
    public static final SignInButtonContent browserSignIn = new SignInButtonContent(4);
    public static final SignInButtonContent cancel = new SignInButtonContent(5);
    public final int kind;

    public SignInButtonContent(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        S_2 scope = (S_2)arg1;
        o_2 composer = (o_2)arg2;
        int i = ((Number)arg3).intValue();
        Unit unit = Unit.INSTANCE;
        // The button name in each null check appears only in the exception message: OutlinedButton
        // for kind 0, Button for kinds 1, 3 and 4, and TextButton for kind 2 and the default.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // Flags are masked with 0x11; a result of 0x10, e.g. flags 0x10 or 0x12, with
                // composer.x() true runs only composer.N(), and any other result passes the text.
                if ((i & 0x11) == 0x10 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Sign in with in-app browser", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((i & 0x11) == 0x10 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Confirm", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((i & 0x11) == 0x10 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Back", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((i & 0x11) == 0x10 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Sign in with password", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((i & 0x11) == 0x10 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Sign in with browser", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
            // Kind 5 lands here, as would any unlisted kind, giving "Cancel".
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((i & 0x11) == 0x10 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
        }
    }
}
