/*
 * Provides the labels for the sign-in inputs as a two-argument callback: kind 0 hands the account
 * label text to S0_2.b, kind 1 hands "Password", and any other kind hands "6-digit code". The
 * three shared instances cover these kinds, and each branch returns Unit.
 */
package app.signin.buttons;

import H.S0_2;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthMethodLabelContent implements Function2 {
    public static final AuthMethodLabelContent accountLabel = new AuthMethodLabelContent(0);
    public static final AuthMethodLabelContent passwordLabel = new AuthMethodLabelContent(1);
    public static final AuthMethodLabelContent codeLabel = new AuthMethodLabelContent(2);
    /**
     * 0, 1 or 2 for the three shared instances; any other value behaves like 2.
     */
    public final int kind;

    public AuthMethodLabelContent(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        o_2 composer = (o_2)arg1;
        int i = ((Number)arg2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Flags 2 (2 & 3 == 2) with composer.x() true run only composer.N(); flags 0, 1 or
                // 3 always pass the text.
                if ((i & 0x3) == 0x2 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Xiaomi account", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
            case 1: {
                if ((i & 0x3) == 0x2 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("Password", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
            default: {
                if ((i & 0x3) == 0x2 && composer.x()) {
                    composer.N();
                } else {
                    S0_2.b("6-digit code", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
                }
                return unit;
            }
        }
    }
}
