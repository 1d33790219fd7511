/*
 * Draws the sign-in options for one LoginUiState as a single Compose call, made inside an
 * AnimatedVisibility scope. It reads every flag from uiState and reports user choices through the
 * eight callbacks given at construction, holding no state beyond those fields. Top to bottom it
 * emits a "Region" label and a row with one entry per SessionRepository.REGIONS value, browser and
 * in-app sign-in actions with a hint, a waiting status with a cancel action while waitingBrowser
 * is set, a password-form toggle, and the password form, which appears and disappears with
 * showPasswordForm.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import sleep.session.SessionRepository;

import W.p_2;

import java.util.Iterator;

import t0.y_2;

import u.P_2;
import u.Q_2;
import u.s_2;
import u.u_2;

public final class LoginStepsContent implements Function3 {
    public final LoginUiState uiState;
    public final Function0 onBrowserSignIn;
    public final Function0 onInAppSignIn;
    public final Function0 onCancel;
    public final Function0 onTogglePasswordForm;
    public final Function1 onRegionChange;
    public final Function1 onUsernameChange;
    public final Function1 onPasswordChange;
    public final Function0 onPasswordSignIn;

    public LoginStepsContent(LoginUiState uiState, Function0 onBrowserSignIn, Function0 onInAppSignIn, Function0 onCancel, Function0 onTogglePasswordForm, Function1 onRegionChange, Function1 onUsernameChange, Function1 onPasswordChange, Function0 onPasswordSignIn) {
        this.uiState = uiState;
        this.onBrowserSignIn = onBrowserSignIn;
        this.onInAppSignIn = onInAppSignIn;
        this.onCancel = onCancel;
        this.onTogglePasswordForm = onTogglePasswordForm;
        this.onRegionChange = onRegionChange;
        this.onUsernameChange = onUsernameChange;
        this.onPasswordChange = onPasswordChange;
        this.onPasswordSignIn = onPasswordSignIn;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        n.k_2 AnimatedVisibility = (n.k_2) scopeObject;
        o_2 composer = (o_2) composerObject;
        ((Number) changedObject).intValue();
        // The first argument must be non-null; the check reports a failure under the receiver name
        // $this$AnimatedVisibility.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        W.m_2 modifier = W.m_2.a;
        u_2 columnPolicy = s_2.a(u.k_2.c, W.c_2.p, composer, 0);
        // The key hash is read before the node is set up, and it is written through setKeyHash
        // below only when composer.O is set or the value composer.H() returns differs from it.
        int columnKeyHash = composer.P;
        m0_2 columnLocals = composer.m();
        p_2 columnModifier = W.a_2.c(composer, modifier);
        t0.i_2.b.getClass();
        // The same nodeFactory and the same setter objects are used again for the row, so the row
        // block repeats the column steps with its own key hash, locals and modifier.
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
        // The state is read once here, so every entry in the loop sees the same snapshot.
        LoginUiState loginUiState = this.uiState;
        while (iterator.hasNext()) {
            String region = (String) iterator.next();
            // An entry is selected when its value equals uiState.region; while busy is true every
            // entry is disabled, the selected one included.
            boolean selected = Intrinsics.areEqual(loginUiState.region, region);
            boolean enabled = !loginUiState.busy;
            composer.S(-1633490746);
            Function1 regionCallback = this.onRegionChange;
            // The non-short-circuit | makes composer.g run for both the callback and the region
            // every time, while || would skip the second call whenever the first reports a change.
            // A new ValueSubmitAction is built and handed to composer.b0 only when one of them
            // changed or composer.H() returns K.k_2.a; otherwise the held object is reused.
            boolean changed = composer.g(regionCallback) | composer.g(region);
            Object onClick = composer.H();
            if (changed || onClick == K.k_2.a) {
                onClick = new ValueSubmitAction(regionCallback, region);
                composer.b0(onClick);
            }
            composer.p(false);
            z_2.a(selected, (Function0) onClick, S.j_2.d(1059371086, new SyncStatusContent(1, region), composer), null, enabled, null, null, null, null, composer, 384);
        }
        // This p(false) follows the loop that S(634800580) preceded, and p(true) comes after the
        // row's setup; keep that order when adding items to the row.
        composer.p(false);
        composer.p(true);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(20));
        // The browser button submits through onBrowserSignIn and is disabled while busy.
        boolean browserEnabled = !loginUiState.busy;
        p_2 browserButtonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
        S.d_2 browserSignInContent = AuthButtonSingletons.browserSignInLambda;
        t0_2.a(this.onBrowserSignIn, browserButtonModifier, browserEnabled, null, null, null, null, null, browserSignInContent, composer, 805306416, 504);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(10));
        p_2 inAppButtonModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
        // The in-app button follows the same busy rule as the browser button.
        t0_2.c(this.onInAppSignIn, inAppButtonModifier, !loginUiState.busy, null, null, null, null, composer, 805306416);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(8));
        M_2 hintStyle = ((V0_2) composer.k(W0.a)).k;
        S0_2.b("Uses Xiaomi account in Chrome (or an in-app page). If you are already signed in there, confirm and return here.", null, ((A_2) composer.k(C_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 65530);
        composer.S(-515791189);
        // The status text and the cancel action are emitted only while waitingBrowser is true;
        // when it is false, nothing between this point and the matching p(false) is added.
        if (loginUiState.waitingBrowser) {
            u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(16));
            String status = loginUiState.statusMessage;
            // Only null falls back to the default text; an empty but non-null statusMessage is
            // shown as it is.
            if (status == null) {
                status = "Waiting for Xiaomi sign-in\u2026";
            }
            S0_2.b(status, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((V0_2) composer.k(W0.a)).j, composer, 0, 65534);
            u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(8));
            S.d_2 cancelContent = AuthButtonSingletons.cancelLambda;
            // Its enabled flag is waitingBrowser, which is always true inside this branch.
            t0_2.d(this.onCancel, null, loginUiState.waitingBrowser, null, null, null, cancelContent, composer, 805306368);
        }
        composer.p(false);
        u.c_2.a(composer, androidx.compose.foundation.layout.b_2.c(16));
        // The toggle is disabled only when busy and waitingBrowser are both true; with busy true
        // and waitingBrowser false it stays enabled, unlike the sign-in actions above.
        boolean toggleEnabled = !loginUiState.busy || !loginUiState.waitingBrowser;
        // The toggle content gets the whole state, not just showPasswordForm.
        S.d_2 passwordToggleContent = S.j_2.d(-2040147982, new PasswordToggleButton(loginUiState), composer);
        t0_2.d(this.onTogglePasswordForm, null, toggleEnabled, null, null, null, passwordToggleContent, composer, 805306368);
        Function1 usernameCallback = this.onUsernameChange;
        Function1 passwordCallback = this.onPasswordChange;
        // onPasswordSignIn is handed only to the password form section.
        S.d_2 passwordFormContent = S.j_2.d(-1028450761, new AnimatedAuthSection(loginUiState, usernameCallback, passwordCallback, this.onPasswordSignIn), composer);
        // showPasswordForm is the first argument, so flipping it in a new state shows or hides the
        // form; the form content gets the state together with the username and password callbacks.
        androidx.compose.animation.a_2.b(loginUiState.showPasswordForm, null, null, null, null, passwordFormContent, composer, 1572870, 30);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
