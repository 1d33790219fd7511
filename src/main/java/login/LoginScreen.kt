/*
 * Lays out the sign-in column. Both step sections are passed to a_2.b on every call, each with a
 * flag for whether state.step matches it, and the error text follows below them when present. The
 * credentials content is built from its callbacks first; the SMS section then gets its own three
 * callbacks. Every call between c.U() and c.p(true) passes the composer c and runs in a fixed
 * order.
 */
package login

import H.S0_2
import H.V0_2
import H.W0
import K.o_2
import W.p_2
import androidx.compose.foundation.layout.a_2 as Padding
import androidx.compose.foundation.layout.b_2 as Size
import app.signin.buttons.AnimatedAuthSection
import app.signin.buttons.LoginStep
import app.signin.buttons.LoginStepsContent
import app.signin.buttons.LoginUiState
import theme.GaugeColors

/**
 * The sign-in screen: the credentials step (regions, browser and in-app sign-in, the password
 * form) or the SMS-code step, then the error line.
 */
fun LoginScreen(
    state: LoginUiState,
    onUsernameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onRegionChange: (String) -> Unit,
    onSmsCodeChange: (String) -> Unit,
    onBrowserSignIn: () -> Unit,
    onInAppSignIn: () -> Unit,
    onCancel: () -> Unit,
    onTogglePasswordForm: () -> Unit,
    onPasswordSignIn: () -> Unit,
    onConfirmCode: () -> Unit,
    onBack: () -> Unit,
    modifier: p_2,
    c: o_2,
    changed: Int,
) {
    c.U()
    if (c.O) c.l(t0.h_2.b) else c.e0()
    K.b_2.t(c, t0.h_2.e, u.s_2.a(u.k_2.c, W.c_2.p, c, 0))
    // The caller's modifier gets padding of 24 and 16 before the column uses it.
    K.b_2.t(c, t0.h_2.c, Padding.f(modifier, 24f, 16f))
    val credentials = LoginStepsContent(
        state,
        onBrowserSignIn,
        onInAppSignIn,
        onCancel,
        onTogglePasswordForm,
        onRegionChange,
        onUsernameChange,
        onPasswordChange,
        onPasswordSignIn,
    )
    // Only the section whose step equals state.step is passed true.
    androidx.compose.animation.a_2.b(state.step == LoginStep.Credentials, null, null, null, null,
        S.j_2.d(-1754297301, credentials, c), c, 0, 30)
    androidx.compose.animation.a_2.b(state.step == LoginStep.SmsCode, null, null, null, null,
        S.j_2.d(1409251282, AnimatedAuthSection(state, onSmsCodeChange, onConfirmCode, onBack), c), c, 0, 30)
    val error = state.error
    // A null error leaves out both the 12-unit spacer and the text, so no gap remains under the
    // steps.
    if (error != null) {
        u.c_2.a(c, Size.c(12f))
        S0_2.b(error, null, GaugeColors.errorColor, 0L, 0L, null, 0L, 0, false, 0, 0,
            (c.k(W0.a) as V0_2).k, c, 0, 65530)
    }
    c.p(true)
}
