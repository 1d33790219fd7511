/*
 * Button content whose text follows state.showPasswordForm when invoked: "Hide password sign-in"
 * when it is true, "Use password instead" when it is false.
 */
package app.signin.buttons;

import H.S0_2;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u.S_2;

public final class PasswordToggleButton implements Function3 {
    public final LoginUiState state;

    public PasswordToggleButton(LoginUiState state) {
        this.state = state;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        S_2 scope = (S_2)arg1;
        o_2 composer = (o_2)arg2;
        int i = ((Number)arg3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // A masked value of 0x10, e.g. flags 0x12, with composer.x() true runs only composer.N().
        if ((i & 0x11) == 0x10 && composer.x()) {
            composer.N();
        } else {
            S0_2.b(state.showPasswordForm ? "Hide password sign-in" : "Use password instead", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0x1fffe);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
