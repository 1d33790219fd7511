package app.signin.buttons;

import app.clock.ui.SyncStatusContent;

import E0.M_2;

import H.A_2;
import H.C_2;
import H.S0_2;
import H.V0_2;
import H.W0;
import H.t0_2;
import H.z_2;

import K.m0_2;
import K.o_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sleep.session.SessionRepository;

import W.p_2;

import java.util.Iterator;

import t0.y_2;

import u.P_2;
import u.Q_2;
import u.s_2;
import u.u_2;

/**
 * Content for an AnimatedVisibility scope. It builds the region picker, the browser and SMS
 * sign-in buttons, a hint, the browser-wait status, the password toggle and the animated password
 * form, in that order.
 */
public final class LoginStepsContent implements h2.f_2 {
    public final LoginUiState uiState;
    public final h2.a_2 onCredentialsSubmit;
    public final h2.a_2 onSmsSubmit;
    public final h2.a_2 onRestart;
    public final h2.a_2 onBack;
    public final h2.c_2 onRegionChange;
    public final h2.c_2 onUsernameChange;
    public final h2.c_2 onSmsCodeChange;
    public final h2.a_2 onCancel;

    public LoginStepsContent(LoginUiState uiState, h2.a_2 onCredentialsSubmit, h2.a_2 onSmsSubmit, h2.a_2 onRestart, h2.a_2 onBack, h2.c_2 onRegionChange, h2.c_2 onUsernameChange, h2.c_2 onSmsCodeChange, h2.a_2 onCancel) {
        this.uiState = uiState;
        this.onCredentialsSubmit = onCredentialsSubmit;
        this.onSmsSubmit = onSmsSubmit;
        this.onRestart = onRestart;
        this.onBack = onBack;
        this.onRegionChange = onRegionChange;
        this.onUsernameChange = onUsernameChange;
        this.onSmsCodeChange = onSmsCodeChange;
        this.onCancel = onCancel;
    }

    @Override
    public final Object d(Object scopeObject, Object composerObject, Object changedObject) {
        n.k_2 AnimatedVisibility = (n.k_2) scopeObject;
        o_2 composer = (o_2) composerObject;
        ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        W.m_2 modifier = W.m_2.a;
        u_2 columnPolicy = s_2.a(u.k_2.c, W.c_2.p, composer, 0);
        int columnKeyHash = composer.P;
        m0_2 columnLocals = composer.m();
        p_2 columnModifier = W.a_2.c(composer, modifier);
        t0.i_2.b.getClass();
        y_2 nodeFactory = t0.h_2.b;
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.e0();
        }
        t0.g_2 setMeasurePolicy = t0.h_2.e;
        K.b_2.t(composer, setMeasurePolicy, columnPolicy);
        t0.g_2 setLocals = t0.h_2.d;
        K.b_2.t(composer, setLocals, columnLocals);
        t0.g_2 setKeyHash = t0.h_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(columnKeyHash))) {
            C.e_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        t0.g_2 setModifier = t0.h_2.c;
        K.b_2.t(composer, setModifier, columnModifier);
        S0_2.b("Region", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((V0_2) composer.k(W0.a)).m, composer, 6, 65534);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(6));
        u.h_2 rowSpacing = new u.h_2(8);
        Q_2 rowPolicy = P_2.a(rowSpacing, W.c_2.m, composer, 6);
        int rowKeyHash = composer.P;
        m0_2 rowLocals = composer.m();
        p_2 rowModifier = W.a_2.c(composer, modifier);
        composer.U();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.e0();
        }
        K.b_2.t(composer, setMeasurePolicy, rowPolicy);
        K.b_2.t(composer, setLocals, rowLocals);
        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(rowKeyHash))) {
            C.e_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        K.b_2.t(composer, setModifier, rowModifier);
        composer.S(634800580);
        // One selectable entry per available region
        Iterator iterator = SessionRepository.REGIONS.iterator();
        LoginUiState loginUiState = this.uiState;
        while (iterator.hasNext()) {
            String region = (String) iterator.next();
            boolean selected = Intrinsics.areEqual(loginUiState.region, region);
            // Every region entry is disabled while busy, so the region cannot change during a
            // request.
            boolean enabled = !loginUiState.busy;
            composer.S(-1633490746);
            h2.c_2 regionCallback = this.onRegionChange;
            // A new ValueSubmitAction is built only when the callback or region changed, or
            // nothing was stored yet. Otherwise the stored action is reused, so each entry keeps a
            // stable click action across recompositions.
            boolean changed = composer.g(regionCallback) | composer.g(region);
            Object onClick = composer.H();
            if (changed || onClick == K.k_2.a) {
                onClick = new ValueSubmitAction(regionCallback, region);
                composer.b0(onClick);
            }
            composer.p(false);
            z_2.a(selected, (h2.a_2) onClick, S.j_2.d(1059371086, new SyncStatusContent(1, region), composer), null, enabled, null, null, null, null, composer, 384);
        }
        composer.p(false);
        composer.p(true);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(20));
        // The browser button submits through onCredentialsSubmit and is disabled while busy.
        boolean browserEnabled = !loginUiState.busy;
        p_2 browserButtonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
        S.d_2 browserSignInContent = AuthButtonSingletons.browserSignInLambda;
        t0_2.a(this.onCredentialsSubmit, browserButtonModifier, browserEnabled, null, null, null, null, null, browserSignInContent, composer, 805306416, 504);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(10));
        p_2 smsButtonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
        // The SMS button follows the same busy rule as the browser button.
        t0_2.c(this.onSmsSubmit, smsButtonModifier, !loginUiState.busy, null, null, null, null, composer, 805306416);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(8));
        M_2 hintStyle = ((V0_2) composer.k(W0.a)).k;
        S0_2.b("Uses Xiaomi account in Chrome (or an in-app page). If you are already signed in there, confirm and return here.", null, ((A_2) composer.k(C_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 65530);
        composer.S(-515791189);
        // The status line and the cancel button appear only while waiting for the browser sign-in.
        if (loginUiState.waitingBrowser) {
            u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(16));
            String status = loginUiState.statusMessage;
            // With no status message, a fixed waiting text is shown.
            if (status == null) {
                status = "Waiting for Xiaomi sign-in\u2026";
            }
            S0_2.b(status, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((V0_2) composer.k(W0.a)).j, composer, 0, 65534);
            u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(8));
            S.d_2 cancelContent = AuthButtonSingletons.cancelLambda;
            // This button triggers onRestart, not onCancel. Its enabled flag is waitingBrowser,
            // which is always true inside this branch.
            t0_2.d(this.onRestart, null, loginUiState.waitingBrowser, null, null, null, cancelContent, composer, 805306368);
        }
        composer.p(false);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(16));
        // Unlike the other buttons, the toggle is disabled only when busy and waitingBrowser are
        // both true. For example, busy with no browser wait leaves it enabled.
        boolean toggleEnabled = !loginUiState.busy || !loginUiState.waitingBrowser;
        S.d_2 passwordToggleContent = S.j_2.d(-2040147982, new PasswordToggleButton(loginUiState), composer);
        t0_2.d(this.onBack, null, toggleEnabled, null, null, null, passwordToggleContent, composer, 805306368);
        h2.c_2 usernameCallback = this.onUsernameChange;
        h2.c_2 smsCodeCallback = this.onSmsCodeChange;
        // onCancel is handed only to the password form section.
        S.d_2 passwordFormContent = S.j_2.d(-1028450761, new AnimatedAuthSection(loginUiState, usernameCallback, smsCodeCallback, this.onCancel), composer);
        // The password form is composed only while showPasswordForm is true.
        androidx.compose.animation.a_2.b(loginUiState.showPasswordForm, null, null, null, null, passwordFormContent, composer, 1572870, 30);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
