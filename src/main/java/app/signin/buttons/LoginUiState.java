/*
 * Holds one immutable snapshot of the sign-in screen: the step, the username and password, the
 * region, the SMS code and masked phone, the busy, waitingBrowser and showPasswordForm flags, and
 * optional status and error texts. A change is made by building a new instance through copy, whose
 * bit mask picks which fields keep their old values, and the short constructor builds a starting
 * state. equals and hashCode cover all eleven fields, so two snapshots holding the same values
 * compare equal.
 */
package app.signin.buttons;

import C.e_2;

import kotlin.jvm.internal.Intrinsics;

import sleep.session.SessionRepository;

public final class LoginUiState {
    public final LoginStep step;
    public final String username;
    public final String password;
    public final String region;
    public final String smsCode;
    public final String maskedPhone;
    public final boolean busy;
    public final boolean waitingBrowser;
    public final boolean showPasswordForm;
    public final String statusMessage;
    public final String error;

    /**
     * This constructor rejects null only for username and region; step, password, smsCode and
     * maskedPhone are checked for null in copy instead, while statusMessage and error may stay
     * null.
     */
    public LoginUiState(LoginStep step, String username, String password, String region, String smsCode, String maskedPhone, boolean busy, boolean waitingBrowser, boolean showPasswordForm, String statusMessage, String error) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(region, "region");
        this.step = step;
        this.username = username;
        this.password = password;
        this.region = region;
        this.smsCode = smsCode;
        this.maskedPhone = maskedPhone;
        this.busy = busy;
        this.waitingBrowser = waitingBrowser;
        this.showPasswordForm = showPasswordForm;
        this.statusMessage = statusMessage;
        this.error = error;
    }

    /**
     * Bit 2 of mask replaces username with an empty string, and bit 8 replaces region with
     * SessionRepository.DEFAULT_REGION. Every other field gets a fixed default: Credentials, empty
     * strings, all flags false, no status and no error. For example, mask 10 ignores both
     * arguments.
     */
    public LoginUiState(int mask, String username, String region) {
        // Bits other than 2 and 8 have no effect here; for example, mask 2 gives an empty username
        // and keeps the passed region.
        this(LoginStep.Credentials, (mask & 2) != 0 ? "" : username, "", (mask & 8) != 0 ? SessionRepository.DEFAULT_REGION : region, "", "", false, false, false, null, null);
    }

    // Each set bit of mask keeps the value of the given state instead of the passed one
    public static LoginUiState copy(LoginUiState loginUiState, LoginStep newStep, String newUsername, String newPassword, String newRegion, String newSmsCode, String newMaskedPhone, boolean newBusy, boolean newWaitingBrowser, boolean newShowPasswordForm, String newStatusMessage, String newError, int mask) {
        // Bit values follow field order: 1 step, 2 username, 4 password, 8 region, 16 smsCode, 32
        // maskedPhone, 64 busy, 128 waitingBrowser, 256 showPasswordForm, 512 statusMessage, 1024
        // error. For example, mask 1983 (2047 minus 64) keeps every field but busy, so newBusy is
        // the only argument used.
        LoginStep step = (mask & 1) != 0 ? loginUiState.step : newStep;
        String username = (mask & 2) != 0 ? loginUiState.username : newUsername;
        String password = (mask & 4) != 0 ? loginUiState.password : newPassword;
        String region = (mask & 8) != 0 ? loginUiState.region : newRegion;
        String smsCode = (mask & 16) != 0 ? loginUiState.smsCode : newSmsCode;
        String maskedPhone = (mask & 32) != 0 ? loginUiState.maskedPhone : newMaskedPhone;
        boolean busy = (mask & 64) != 0 ? loginUiState.busy : newBusy;
        boolean waitingBrowser = (mask & 128) != 0 ? loginUiState.waitingBrowser : newWaitingBrowser;
        boolean showPasswordForm = (mask & 256) != 0 ? loginUiState.showPasswordForm : newShowPasswordForm;
        String statusMessage = (mask & 512) != 0 ? loginUiState.statusMessage : newStatusMessage;
        String error = (mask & 1024) != 0 ? loginUiState.error : newError;
        // The source is dereferenced here, so a null source fails even when mask is 0 and no field
        // was read from it.
        loginUiState.getClass();
        // The null checks run after merging, so a null new value is accepted when its bit keeps a
        // non-null old value.
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        Intrinsics.checkNotNullParameter(maskedPhone, "maskedPhone");
        return new LoginUiState(step, username, password, region, smsCode, maskedPhone, busy, waitingBrowser, showPasswordForm, statusMessage, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        if (this.step != loginUiState.step) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, loginUiState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginUiState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, loginUiState.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsCode, loginUiState.smsCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedPhone, loginUiState.maskedPhone)) {
            return false;
        }
        if (this.busy != loginUiState.busy) {
            return false;
        }
        if (this.waitingBrowser != loginUiState.waitingBrowser) {
            return false;
        }
        if (this.showPasswordForm != loginUiState.showPasswordForm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusMessage, loginUiState.statusMessage)) {
            return false;
        }
        if (Intrinsics.areEqual(this.error, loginUiState.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field in with the factor 31, starting from the hash of step,
        // and runs through showPasswordForm; the nullable texts are added after it.
        int hash = e_2.g(e_2.g(e_2.g(e_2.f(e_2.f(e_2.f(e_2.f(e_2.f(this.step.hashCode() * 31, 31, this.username), 31, this.password), 31, this.region), 31, this.smsCode), 31, this.maskedPhone), 31, this.busy), 31, this.waitingBrowser), 31, this.showPasswordForm);
        String statusMessage = this.statusMessage;
        // A null statusMessage or error adds 0, so with both null the result is the folded hash
        // times 31.
        int result = (hash + (statusMessage == null ? 0 : statusMessage.hashCode())) * 31;
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as stored, password and smsCode included.
        return "LoginUiState(step=" + this.step + ", username=" + this.username + ", password=" + this.password + ", region=" + this.region + ", smsCode=" + this.smsCode + ", maskedPhone=" + this.maskedPhone + ", busy=" + this.busy + ", waitingBrowser=" + this.waitingBrowser + ", showPasswordForm=" + this.showPasswordForm + ", statusMessage=" + this.statusMessage + ", error=" + this.error + ")";
    }
}
