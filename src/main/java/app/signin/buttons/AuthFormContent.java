/*
 * Captures every argument of one LoginScreen call so it can be run again later as a two-argument
 * callback. The constructor stores the state, eleven callbacks and the padding. invoke passes them
 * back unchanged and in the same order, together with the composer it receives.
 */
package app.signin.buttons;

import K.o_2;

import W.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import login.LoginScreenKt;

public final class AuthFormContent implements Function2 {
    /**
     * These fields mirror LoginScreen's parameters one to one; adding a parameter there needs a
     * field here and a matching slot in invoke.
     */
    public final LoginUiState state;
    public final Function1 emailField;
    public final Function1 passwordField;
    public final Function1 emailLabel;
    public final Function1 passwordLabel;
    public final Function0 alternateAction;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 footerAction;
    public final Function0 submitAction;
    public final Function0 backAction;
    public final p_2 padding;
    public AuthFormContent(LoginUiState loginUiState, Function1 emailField, Function1 passwordField, Function1 emailLabel,
                           Function1 passwordLabel, Function0 alternateAction, Function0 primaryAction,
                           Function0 secondaryAction, Function0 tertiaryAction, Function0 footerAction,
                           Function0 submitAction, Function0 backAction, p_2 padding, int flags) {
        Function0 onBack = backAction;
        state = loginUiState;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.alternateAction = alternateAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.footerAction = footerAction;
        this.submitAction = submitAction;
        this.backAction = onBack;
        this.padding = padding;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        o_2 composer = (o_2)arg1;
        // The cast is to Integer, so a second argument of any other Number type throws
        // ClassCastException.
        int i = (Integer)arg2;
        // The flags for the nested call come from K.b_2.v(0x1) on every call, not from the
        // incoming int.
        int n = K.b_2.v(0x1);
        // Recompose the login screen with the same arguments.
        LoginScreenKt.LoginScreen(this.state, this.emailField, this.passwordField, this.emailLabel, this.passwordLabel, this.alternateAction, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.footerAction, this.submitAction, this.backAction, this.padding, composer, n);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
