/*
 * Emits one of two sign-in forms inside an animated visibility scope, picked by kind, which is
 * fixed by the constructor overload. Kind 0 builds a column with inputs for username and password
 * and a submit button. Kind 1 builds a column with a line naming where the SMS code went, a code
 * input, a confirm button and a back button. Both branches read the LoginUiState given at
 * construction and disable their controls while busy. Edits and clicks go to the stored callbacks,
 * and this class never changes the state itself.
 */
package app.signin.buttons;

import H.S0_2;
import H.V0_2;
import H.W0;
import H.k0_2;
import H.t0_2;

import J0.q_2;

import K.m0_2;
import K.o_2;

import W.m_2;
import W.p_2;

import androidx.compose.foundation.layout.b_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import t0.h_2;
import t0.y_2;

import u.s_2;
import u.u_2;

import z.T_2;

public final class AnimatedAuthSection implements Function3 {
    /**
     * 0 for the username and password form, 1 for the SMS code form; set only by which constructor
     * runs.
     */
    public final int kind;
    public final LoginUiState state;
    public final Function1 onEmailChanged;
    public final Function0 primaryAction;
    /**
     * Typed as Function because kind 0 stores a Function1 here and kind 1 stores a Function0; each
     * branch casts it to the type its constructor stored.
     */
    public final Function onBack;

    /**
     * Kind 0 overload: the third parameter becomes onBack, which is passed as the password input's
     * callback, and the fourth is the submit action. The overload is chosen by the types of the
     * third and fourth parameters.
     */
    public AnimatedAuthSection(LoginUiState state, Function1 onEmailChanged, Function1 onBack, Function0 primaryAction) {
        this.kind = 0;
        this.state = state;
        this.onEmailChanged = onEmailChanged;
        this.onBack = onBack;
        this.primaryAction = primaryAction;
    }
    /**
     * Kind 1 overload: the third parameter is the confirm action and the fourth the back action.
     */
    public AnimatedAuthSection(LoginUiState state, Function1 onEmailChanged, Function0 primaryAction, Function0 onBack) {
        this.kind = 1;
        this.state = state;
        this.onEmailChanged = onEmailChanged;
        this.primaryAction = primaryAction;
        this.onBack = onBack;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        n.k_2 scope = (n.k_2)arg1;
        o_2 composer = (o_2)arg2;
        ((Number)arg3).intValue();
        switch (this.kind) {
            case 0: {
                // A null scope throws here, before anything is emitted.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // Column holding the account and password fields.
                m_2 modifier = m_2.a;
                u_2 column = s_2.a(u.k_2.c, W.c_2.p, composer, 0);
                int keyHash = composer.P;
                m0_2 locals = composer.m();
                p_2 materialized = W.a_2.c(composer, modifier);
                t0.i_2.b.getClass();
                y_2 factory = h_2.b;
                // When composer.O is true the factory is passed to composer.l, otherwise
                // composer.e0() runs; the four K.b_2.t updates follow either path.
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.e0();
                }
                K.b_2.t(composer, h_2.e, column);
                K.b_2.t(composer, h_2.d, locals);
                t0.g_2 setKeyHash = h_2.f;
                // The key hash is written only when composer.O is true or composer.H() differs
                // from it, so an unchanged hash is not written again.
                if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                    C.e_2.r(keyHash, composer, keyHash, setKeyHash);
                }
                K.b_2.t(composer, h_2.c, materialized);
                // Children follow in this order, separated by u.c_2.a calls with 8, 12 and 20:
                // username input, password input, submit button.
                u.c_2.a(composer, b_2.c(8));
                LoginUiState loginUiState = this.state;
                String username = loginUiState.username;
                p_2 fullWidth = b_2.b(modifier, 1f);
                boolean busy = loginUiState.busy;
                // Both inputs take this flag, so they are enabled only while busy is false.
                boolean enabled = !busy;
                S.d_2 accountLabel = AuthButtonSingletons.xiaomiLambda;
                k0_2.a(username, this.onEmailChanged, fullWidth, enabled, null, accountLabel, null, null, null, true, 0, 0, null, null, composer, 0x180180, 0xc00000, 0x7dffb0);
                u.c_2.a(composer, b_2.c(0xc));
                q_2 transformation = new q_2();
                T_2 keyboardOptions = new T_2(0x7, 0x7b);
                p_2 passwordWidth = b_2.b(modifier, 1f);
                S.d_2 passwordLabel = AuthButtonSingletons.passwordLambda;
                // Only the password input gets the onBack callback, a q_2 transformation and
                // keyboard options T_2(0x7, 0x7b).
                k0_2.a(loginUiState.password, (Function1) this.onBack, passwordWidth, enabled, null, passwordLabel, transformation, keyboardOptions, null, true, 0, 0, null, null, composer, 0x180180, 0xc30000, 0x7d3fb0);
                u.c_2.a(composer, b_2.c(0x14));
                // Submit is enabled only when not busy and neither username nor password is blank.
                boolean canSubmit = !busy && !StringsKt.isBlank(loginUiState.username) && !StringsKt.isBlank(loginUiState.password);
                p_2 buttonWidth = b_2.b(modifier, 1f);
                S.d_2 buttonLabel = AuthButtonSingletons.passwordSignInLambda;
                // Runs primaryAction and is enabled by canSubmit; e.g. username "a" with password
                // " " gives false because the password is blank.
                t0_2.a(this.primaryAction, buttonWidth, canSubmit, null, null, null, null, null, buttonLabel, composer, 0x30000030, 0x1f8);
                composer.p(true);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // Column holding the SMS code field and its buttons.
                m_2 modifier = m_2.a;
                u_2 column = s_2.a(u.k_2.c, W.c_2.p, composer, 0);
                int keyHash = composer.P;
                m0_2 locals = composer.m();
                p_2 materialized = W.a_2.c(composer, modifier);
                t0.i_2.b.getClass();
                y_2 factory = h_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.e0();
                }
                K.b_2.t(composer, h_2.e, column);
                K.b_2.t(composer, h_2.d, locals);
                t0.g_2 setKeyHash = h_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.H(), keyHash)) {
                    C.e_2.r(keyHash, composer, keyHash, setKeyHash);
                }
                K.b_2.t(composer, h_2.c, materialized);
                LoginUiState loginUiState2 = this.state;
                String masked = loginUiState2.maskedPhone;
                StringBuilder sb = new StringBuilder("SMS code sent to ");
                // When maskedPhone is blank, this gives "SMS code sent to your phone".
                sb.append(StringsKt.isBlank(masked) ? "your phone" : masked);
                // Passes the j field of the value read through composer.k(W0.a), with flags 0.
                S0_2.b(sb.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((V0_2)composer.k(W0.a)).j, composer, 0, 0xfffe);
                u.c_2.a(composer, b_2.c(0xc));
                T_2 keyboardOptions = new T_2(0x3, 0x7b);
                p_2 fullWidth = b_2.b(modifier, 1f);
                boolean busy = loginUiState2.busy;
                S.d_2 codeLabel = AuthButtonSingletons.sixDigitLambda;
                // The code input reuses onEmailChanged as its callback and gets keyboard options
                // T_2(0x3, 0x7b).
                k0_2.a(loginUiState2.smsCode, this.onEmailChanged, fullWidth, !busy, null, codeLabel, null, keyboardOptions, null, true, 0, 0, null, null, composer, 0x180180, 0xc30000, 0x7d7fb0);
                u.c_2.a(composer, b_2.c(0x14));
                // Only length is tested: "123" disables confirm, while "1234" or any longer code
                // enables it when busy is false.
                boolean canSubmit = !busy && loginUiState2.smsCode.length() >= 0x4;
                p_2 buttonWidth = b_2.b(modifier, 1f);
                S.d_2 confirmLabel = AuthButtonSingletons.confirmLambda;
                t0_2.a(this.primaryAction, buttonWidth, canSubmit, null, null, null, null, null, confirmLabel, composer, 0x30000030, 0x1f8);
                S.d_2 backLabel = AuthButtonSingletons.backLambda;
                // Back ignores the code and is enabled whenever busy is false.
                t0_2.d((Function0) this.onBack, null, !busy, null, null, null, backLabel, composer, 0x30000000);
                composer.p(true);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
