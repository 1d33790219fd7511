/*
 * Runs the view model's background jobs: the sign-in steps, the periodic clock refresh, and the
 * sleep sync that sets the cues. The three sign-in paths (browser with long poll, password with
 * SMS code, pass token from the in-app page) all go through signIn. signIn marks the form busy,
 * turns a failure into an error line, and on success closes the in-app page, marks the user signed
 * in and starts the schedule sync. State moves only through the view model's flows, using the
 * login and clock helpers, and effects go out on sharedEvents.
 */
package app.schedule

import app.clock.ui.ClockUiState
import app.signin.buttons.LoginStep
import app.signin.buttons.LoginUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import login.BrowserLoginStart
import login.DeviceUntrustedException
import java.time.LocalDate
import kotlin.coroutines.Continuation

// The jobs WakeViewModel, StartupCoroutine, StateActionFunction and ResultLambda launch in the view
// model's scope. Each is built from Java as new X(captures..., null); launch gives the continuation.

private fun WakeViewModel.login(change: (LoginUiState) -> LoginUiState) =
    wakeSettingsState.update { change(it as LoginUiState) }

/**
 * Both helpers update atomically and cast the current value. timelineState must therefore hold a
 * ClockUiState, and wakeSettingsState a LoginUiState, or the cast throws.
 */
private fun WakeViewModel.clock(change: (ClockUiState) -> ClockUiState) =
    timelineState.update { change(it as ClockUiState) }

/**
 * One sign-in [step]: the form is busy (and waiting for the browser when [browser]) while it runs;
 * then the user is signed in and the first sync starts, or the form shows the error. A step that
 * returns false has moved the form on itself.
 */
private suspend fun signIn(vm: WakeViewModel, browser: Boolean, step: suspend () -> Boolean) {
    // 319 replaces busy, waitingBrowser, the status and the error.
    vm.login { LoginUiState.copy(it, null, null, null, null, null, null, true, browser, false, null, null, 319) }
    // A step that throws ends here. The form leaves busy and shows the message, or the exception's
    // toString when the message is null.
    val done = try {
        step()
    } catch (e: CancellationException) {
        // Cancellation passes through untouched. A cancelled step, such as the long poll cancelled
        // by pass-token sign-in, therefore neither closes the page nor shows an error.
        throw e
    } catch (e: Exception) {
        // Only browser steps open a page, so only they close it.
        if (browser) vm.sharedEvents.tryEmit(CloseAuthWeb.INSTANCE)
        vm.login { LoginUiState.copy(it, null, null, null, null, null, null, false, false, false, null, e.message ?: e.toString(), 319) }
        return
    }
    // False means the step has already set the form, as the SMS code prompt does.
    if (!done) return
    if (browser) vm.sharedEvents.tryEmit(CloseAuthWeb.INSTANCE)
    // A new form state replaces the current one outright, not through copy.
    vm.wakeSettingsState.value = LoginUiState(2047, null, null)
    // MainActivity redraws on this flag and switches to the clock screen before the sync starts.
    vm.wakeSyncedState.value = true
    vm.startScheduleSync()
}

/** Keeps the clock state current while the view model lives: reading, markers and check-in, every 30 s. */
class CollectTask(private val vm: WakeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loops until the view model's scope is cancelled; delay is where the cancellation lands.
        // The first refresh is immediate, and each later one comes 30 seconds after the previous
        // one finishes: one at 0 s, the next near 30 s.
        while (true) {
            val now = WakeViewModel.buildWakeState(vm, 7)
            // 56 keeps syncing, the status and the error.
            vm.clock { ClockUiState.copy(it, now.reading, now.syncedAtEpochSec, now.sleepScore, false, null, null, now.sunMarkers, now.cueMarkers, now.nfcCheckInProgress, 56) }
            delay(30_000)
        }
    }
}

/**
 * When today's cues were already set (so the view model starts no sync), they are set again from
 * the stored wake-up: alarms don't outlive a restart of the device.
 */
class StartupSyncCoroutine(private val vm: WakeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Today's date in the scheduler's zone, in the ISO text form stored under
        // scheduled_local_date.
        val today = LocalDate.now(vm.scheduler.zoneId).toString()
        // Both conditions must hold. The user must be signed in (a null flag counts as not), and
        // cues must be stored for today; a missing key gives null and skips the reschedule.
        if (vm.wakeSyncedFlow.value == true && vm.scheduler.prefs.getString("scheduled_local_date", null) == today) {
            WakeViewModel.scheduleAlarms(vm)
        }
    }
}

/** Sync now: the latest wake-up from the sleep reports of the last 7 days, then today's cues. */
class ScheduleSyncTask(private val vm: WakeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 471 replaces syncing and the error.
        vm.clock { ClockUiState.copy(it, null, 0L, 0, true, null, null, null, null, null, 471) }
        try {
            // Uses the current time in epoch seconds and a 7-day window. The snapshot is stored
            // before scheduleAlarms reads the wake-up from it.
            vm.repository.syncSleepSnapshot(System.currentTimeMillis() / 1000, 7)
            // A sync that throws skips this line, so no alarms are set from a failed sync.
            WakeViewModel.scheduleAlarms(vm)
            // Mask 5 leaves bit 2 clear, so the status reads "Wake synced".
            vm.timelineState.value = WakeViewModel.buildWakeState(vm, 5)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job stops it instead of showing an error.
            throw e
        } catch (e: Exception) {
            // Syncing ends and the message is shown; the earlier reading, markers and check-in
            // stay.
            vm.clock { ClockUiState.copy(it, null, 0L, 0, false, null, e.message ?: e.toString(), null, null, null, 471) }
        }
    }
}

/**
 * Browser sign-in: opens the login page in the browser, or in the in-app page when [inApp] (which
 * can hand back the sign-in cookies itself), and waits on the long poll for [region].
 */
class WakeSyncTask(private val vm: WakeViewModel, private val inApp: Boolean, private val region: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signIn(vm, true) {
        // Starts the browser sign-in over the network first, so the login URL exists before any
        // page opens.
        val login = BrowserLoginStart(vm.repository.session).execute()
        vm.sharedEvents.tryEmit(if (inApp) OpenWebView(login.loginUrl, true) else OpenBrowser(login.loginUrl))
        // Blocks on the long poll for region until the browser sign-in ends. A cancel from
        // PassTokenSignInCoroutine ends it early.
        vm.repository.loginWithTicket(login, region)
        true
    }
}

/** Password sign-in; on a device Xiaomi doesn't trust yet, the SMS code is sent and the form asks for it. */
class SubmitCredentialsCoroutine(private val vm: WakeViewModel, private val state: LoginUiState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signIn(vm, false) {
        try {
            // Any failure other than an untrusted device reaches signIn and shows as the error.
            vm.repository.loginWithCredentials(state.username, state.password, state.region)
            true
        } catch (e: DeviceUntrustedException) {
            // Device info may be null, which leaves the masked phone empty.
            val maskedPhone = vm.repository.loadDeviceInfo()?.toString().orEmpty()
            // 910 replaces the step, the code, the masked phone, busy and the error.
            vm.login { LoginUiState.copy(it, LoginStep.SmsCode, null, null, null, "", maskedPhone, false, false, false, null, null, 910) }
            // False keeps signIn from treating the sign-in as done.
            false
        }
    }
}

/** The SMS code: confirms the device and completes the password sign-in. */
class SubmitInputCoroutine(private val vm: WakeViewModel, private val code: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signIn(vm, false) {
        // Sends the code the user typed into the form.
        vm.repository.fetchServiceToken(code)
        true
    }
}

/** Sign-in with the pass token the in-app page returned; it replaces the long poll still waiting. */
class PassTokenSignInCoroutine(
    private val vm: WakeViewModel,
    private val passToken: String,
    private val userId: String,
    private val region: String,
    private val deviceId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancels the waiting long poll first, if there is one, so it can't finish or fail this
        // sign-in afterwards. signIn lets that cancellation through silently.
        vm.loadJob?.cancel()
        signIn(vm, false) {
            // This step is not a browser step, so signIn won't emit CloseAuthWeb. The in-app page
            // has already finished itself with its result.
            vm.repository.requestSecurityToken(passToken, userId, region, deviceId)
            true
        }
    }
}
