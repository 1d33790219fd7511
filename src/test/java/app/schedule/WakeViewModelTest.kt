/*
 * Drives WakeViewModel through its clock, sync, sign-in, check-in and sign-out paths on
 * Robolectric. The view model is built from the running app's shared repository, alarm store,
 * location source and trigger, so anything a test writes into those objects' preferences is what
 * the view model reads. A local test server supplies one night of sleep data and the login and SMS
 * steps. It is started on a free port and named through a system property. Network work runs on
 * its own threads while until() keeps idling the main looper, so every wait is a poll with a 15 s
 * limit.
 */
package app.schedule

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.clock.ui.ClockUiState
import app.signin.buttons.LoginStep
import app.signin.buttons.LoginUiState
import app.sleep.model.ActivityKind
import account.Account
import com.lanvitor.idealtiming.IdealTimingApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import sleep.session.EncryptedStorage
import xiaomi.XiaomiServer
import java.nio.file.Files
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** The view model's jobs, with the view model built from IdealTimingApp's objects as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class WakeViewModelTest {
    /**
     * The zone from before the test, read at construction and put back in stop() because moscow()
     * changes the process-wide default.
     */
    private val zone = TimeZone.getDefault()
    /**
     * A getter rather than a stored value, so every use reaches the application Robolectric has
     * made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IdealTimingApp
    /**
     * Epoch seconds, fixed once per test instance, so every wake derived from it stays consistent
     * within one test.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * Null in tests that never call serve(), which is why stop() calls stop() on it with ?.
     */
    private var server: XiaomiServer? = null

    // Moscow keeps one offset all year, so the local dates below are fixed. Robolectric resets the
    // default zone between tests and the app has read it by now, so the alarm store's zone too.
    @Before
    fun moscow() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        app.alarmStore.zoneId = ZoneId.systemDefault()
    }

    @After
    fun stop() {
        server?.stop()
        // Clears the base URL serve() set, so a later test cannot reach a server that is already
        // stopped.
        System.clearProperty(Account.BASE_URL_PROPERTY)
        TimeZone.setDefault(zone)
    }

    /**
     * Uses the same objects the app holds, so storeWake() and the trigger's preferences feed this
     * view model directly.
     */
    private fun vm() = WakeViewModel(app.repository, app.alarmStore, app.locationSource, app.trigger)

    /**
     * Writes the wake snapshot straight into encrypted preferences, with the sync time set to now.
     * commit() is synchronous, so the next read sees the new wake, and its Boolean result is what
     * state() in the section test passes through let.
     */
    private fun storeWake(wake: Long) = EncryptedStorage(app, 1).prefs.edit()
        .putString("wake_snapshot_json", JSONObject().put("wake_epoch_sec", wake).put("synced_at_epoch_sec", now).toString()).commit()

    /** The stand-in server with one night that ended [wake]; [trusted] decides the SMS step. */
    private fun serve(wake: Long = now - 5 * 3600, trusted: Boolean = true): XiaomiServer {
        // One night whose bedtime is 8 h before the wake, with a sleep score of 81.
        val night = JSONObject().put("sleep_score", 81).put("segment_details", JSONArray().put(JSONObject().put("bedtime", wake - 8 * 3600).put("wake_up_time", wake).put("duration", 480)))
        // The report list is a one-element JSON array, with the report timed an hour before the
        // wake.
        val file = Files.createTempFile("reports", ".json").apply { Files.writeString(this, "[" + JSONObject().put("time", wake - 3600).put("value", night) + "]") }
        // start(0) binds to any free port and returns the base URL, which becomes the system
        // property the account code reads.
        return XiaomiServer("alice", "secret", trusted, file).also { server = it; System.setProperty(Account.BASE_URL_PROPERTY, it.start(0)) }
    }

    /** Runs the main looper until [done] holds; network work runs on its own threads meanwhile. */
    private fun until(done: () -> Boolean) {
        // The deadline is 15 s from now; the assertion inside the loop turns a stuck wait into a
        // test failure instead of a hang.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Delivers whatever the background work has posted to the main thread, where the view
            // model's state is updated.
            ShadowLooper.idleMainLooper()
            // Gives the network threads time to run between idles.
            Thread.sleep(10)
        }
    }

    /**
     * With Dispatchers.Unconfined the collector starts at once in the caller, so it is subscribed
     * before any act() call. Each later effect is appended to the list on whatever thread emits
     * it.
     */
    private fun effects(vm: WakeViewModel) = mutableListOf<Any?>().also { CoroutineScope(Dispatchers.Unconfined).launch { vm.historyBuffer.toList(it) } }

    private fun clock(vm: WakeViewModel) = vm.timelineFlow.value as ClockUiState
    private fun login(vm: WakeViewModel) = vm.wakeSettingsFlow.value as LoginUiState
    private fun signedIn(vm: WakeViewModel) = vm.wakeSyncedFlow.value as Boolean

    /**
     * Calls the view model's act with a case number. The tests show what the cases do: 7 starts
     * browser sign-in, 8 opens the in-app page, 9 cancels, 5 signs out, 0 shows the password form,
     * 1 submits it, 2 submits the SMS code, 3 steps back, 4 checks in and 6 clears the clock's
     * messages.
     */
    private fun act(vm: WakeViewModel, case: Int): Any? = StateActionFunction(0, vm, WakeViewModel::class.java, "act", "act()V", 0, case).invoke()
    /**
     * Calls type with a field kind. The tests use 0 for the user, 1 for the password, 2 for the
     * region and 3 for the SMS code.
     */
    private fun type(vm: WakeViewModel, kind: Int, text: String) = CallbackAdapter(1, vm, WakeViewModel::class.java, "type", "type(Ljava/lang/String;)V", 0, kind).invoke(text)

    /** Signs in on the login page as the user would; the in-app page would then see these cookies. */
    private fun confirmPage(url: String) = OkHttpClient().newCall(Request.Builder().url(url)
        .post(FormBody.Builder().add("user", "alice").add("password", "secret").build()).build()).execute().use { res ->
        res.headers("Set-Cookie").associate { it.substringBefore('=') to it.substringAfter('=').substringBefore(';') }
    }

    /**
     * Turns a local date and time into epoch seconds in the system zone, which moscow() has set.
     */
    private fun at(date: String, time: String) = LocalDate.parse(date).atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toEpochSecond()

    /**
     * A wake 5 h ago with a last known location, then a wake on a fixed past day whose sun times
     * are checked, then a stored check-in.
     */
    @Test
    fun clockStateFollowsTheStoredWake() {
        // A last known GPS fix, which the view model needs before it can place sunrise and sunset
        // markers.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation("gps", Location("gps").apply { latitude = 55.75; longitude = 37.62; time = 1 })
        storeWake(now - 5 * 3600)
        val vm = vm()
        val reading = clock(vm).reading
        // 5 h after wake: the second of the four sectors, 5/16 of the day.
        assertEquals(ActivityKind.TacticsHandworkMorning, reading.sector)
        // 5 h of the 16 h day is 5 / 16 = 0.3125. A sector starts every 4 h, so 5 h falls in the
        // second one.
        assertEquals(0.3125f, reading.progress, 1e-4f)
        assertFalse(reading.frozenAtSixteenHours)
        // Meal cues at 0.5 h, 6 h and 11 h after the wake give 0.5/16 = 0.03125, 6/16 = 0.375 and
        // 11/16 = 0.6875.
        assertEquals(listOf(0.03125f, 0.375f, 0.6875f), clock(vm).cueMarkers.run { listOf(breakfastProgress, lunchProgress, dinnerProgress) })
        assertNull(clock(vm).nfcCheckInProgress)
        // The ticker shows a new wake within 30 s. Moscow on the 2024 equinox: sunrise 06:31, sunset
        // 18:44, the dog walk at 19:00.
        storeWake(at("2024-03-20", "06:00"))
        // Advances the main looper's clock by 30 s so the ticker runs and reads the newly stored
        // wake.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        val day = clock(vm)
        // That wake is far more than 16 h ago, so elapsed time is held at the end of the day and
        // progress is 1.
        assertTrue(day.reading.frozenAtSixteenHours)
        assertEquals(1f, day.reading.progress)
        // Sun times are compared with a 120 s tolerance, since they are computed rather than
        // looked up.
        assertEquals(at("2024-03-20", "06:31").toDouble(), day.sunMarkers.sunriseEpochSec.toDouble(), 120.0)
        assertEquals(at("2024-03-20", "18:44").toDouble(), day.sunMarkers.sunsetEpochSec.toDouble(), 120.0)
        assertEquals(at("2024-03-20", "19:00"), day.cueMarkers.dogWalkEpochSec)
        // 19:00 is 13 h after a 06:00 wake, and 13 / 16 = 0.8125.
        assertEquals(0.8125f, day.cueMarkers.dogWalkProgress)
        // The check-in figure shows only on the wake day it was made on.
        app.trigger.prefs.edit().putString("nfc_check_in_json", """{"local_date":"2024-03-20","progress":0.25,"checked_in_epoch_sec":1}""").commit()
        // The check-in's local date matches the stored wake's day, so its progress shows.
        assertEquals(0.25f, WakeViewModel.buildWakeState(vm, 7).nfcCheckInProgress)
        storeWake(at("2024-03-21", "06:00"))
        // A wake on the next day no longer matches the check-in's date, so the figure is dropped.
        assertNull(WakeViewModel.buildWakeState(vm, 7).nfcCheckInProgress)
    }

    /**
     * Sync before and after login, then the stored wake, the schedule date, the notification
     * channel and every exact alarm are checked.
     */
    @Test
    fun syncNowStoresTheWakeAndSetsTodaysRemainingCues() {
        val wake = now - 5 * 3600
        serve(wake)
        // Exact alarms are allowed, so the schedule is expected to use exact windows, as checked
        // for each alarm below.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val vm = vm()
        // The view model's sync-now action. It is called once before login and once after, on the
        // same instance.
        val syncNow = ParentLambda(0, vm)
        syncNow.invoke()
        until { !clock(vm).syncing }
        // Without stored credentials the sync ends with this error rather than reaching the
        // server.
        assertEquals("Not signed in", clock(vm).error)
        runBlocking { app.repository.loginWithCredentials("alice", "secret", "ru") }
        syncNow.invoke()
        // The syncing flag is set and the old error cleared synchronously, before any network
        // result arrives.
        assertTrue(clock(vm).syncing)
        assertNull(clock(vm).error)
        until { !clock(vm).syncing }
        assertEquals("Wake synced", clock(vm).statusMessage)
        assertEquals(wake, app.repository.readWakeSnapshot()!!.wakeEpochSec)
        assertEquals(wake, clock(vm).reading.wakeEpochSec)
        val today = LocalDate.now()
        // The alarm store records the local day it scheduled for.
        assertEquals(today.toString(), app.alarmStore.prefs.getString("scheduled_local_date", null))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("section_changes").importance)
        // Every cue of the day after now and before midnight, with its id and text.
        val midnight = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        // Every cue with its alarm id, time and message, filtered to times strictly after now and
        // before midnight. With a wake 5 h ago, breakfast at +0.5 h and the first sector at +4 h
        // are already past, so the earliest alarm possible is lunch at +6 h, one hour from now.
        val cues = listOf(
            Triple(5, wake + 1800, "пора завтракать"), Triple(1, wake + 4 * 3600, "Наступило время для " + ActivityKind.TacticsHandworkMorning.label),
            Triple(6, wake + 6 * 3600, "пора обедать"), Triple(2, wake + 8 * 3600, "Наступило время для " + ActivityKind.TacticsHandworkAfternoon.label),
            Triple(7, wake + 11 * 3600, "пора ужинать"), Triple(3, wake + 12 * 3600, "Наступило время для " + ActivityKind.RestWindDown.label),
            Triple(4, wake + 16 * 3600, "Пора спать"), Triple(8, at(today.toString(), "19:00"), "время погулять с собакой"),
        ).filter { it.second in (now + 1) until midnight }.sortedBy { it.second }
        // Sorted by trigger time so the order lines up with the cue list, which is sorted the same
        // way.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.sortedBy { it.triggerAtMs }
        assertEquals(cues, alarms.map { a ->
            assertEquals(ShadowAlarmManager.WINDOW_EXACT, a.windowLengthMs)
            val intent = shadowOf(a.operation).savedIntent
            assertEquals("com.example.idealtiming.action.SECTION_CHANGE", intent.action)
            // Trigger times are in milliseconds and divided by 1000 to compare with the cue list's
            // epoch seconds.
            Triple(intent.getIntExtra("alarm_id", 0), a.triggerAtMs / 1000, intent.getStringExtra("message"))
        })
    }

    /**
     * Browser sign-in, then the in-app page cancelled, then the in-app page's own result, then
     * Back while waiting.
     */
    @Test
    fun browserAndInAppSignIn() {
        serve()
        val vm = vm()
        val effects = effects(vm)
        // Browser sign-in first marks the form busy and waiting for the browser, before any effect
        // is emitted.
        act(vm, 7)
        assertTrue(login(vm).busy && login(vm).waitingBrowser)
        until { effects.isNotEmpty() }
        val page = (effects.removeAt(0) as OpenBrowser).url
        // Completes the login on the server side. The view model's wait then sees the sign-in and
        // syncs.
        confirmPage(page)
        until { signedIn(vm) && clock(vm).statusMessage == "Wake synced" }
        // Once the OpenBrowser effect is taken out, the only other effect is the one that closes
        // the auth page.
        assertEquals(listOf(CloseAuthWeb.INSTANCE), effects)
        assertFalse(login(vm).busy || login(vm).waitingBrowser)
        // In-app page, then Cancel.
        act(vm, 5)
        effects.clear()
        act(vm, 8)
        until { effects.isNotEmpty() }
        // The in-app page is opened in cookie mode, where the page reads the sign-in result from
        // its cookies.
        assertTrue((effects.single() as OpenWebView).cookieMode)
        act(vm, 9)
        // Cancelling emits the close effect and clears both busy flags.
        assertEquals(CloseAuthWeb.INSTANCE, effects.last())
        assertFalse(login(vm).busy || login(vm).waitingBrowser)
        // The page's own result: the pass token it saw in the cookies.
        effects.clear()
        act(vm, 8)
        until { effects.isNotEmpty() }
        val cookies = confirmPage((effects[0] as OpenWebView).url)
        // Builds the page's result from the cookie values confirmPage returned, under the extra
        // names the view model reads.
        val ok = Intent().putExtra("pass_token", cookies["passToken"]).putExtra("user_id", cookies["userId"]).putExtra("device_id", cookies["deviceId"])
        // Result code -1 is Activity.RESULT_OK.
        ResultLambda(0, vm).invoke(resultapi.LaunchResult(-1, ok))
        until { signedIn(vm) }
        // The stored auth takes its device id from the page's cookie.
        assertEquals(cookies["deviceId"], app.repository.readStoredAuth()!!.deviceId)
        // Back from the page while waiting.
        act(vm, 5)
        act(vm, 8)
        // Result code 0 with no intent is what Back produces, and it is reported as a cancelled
        // sign-in.
        ResultLambda(0, vm).invoke(resultapi.LaunchResult(0, null))
        assertEquals("Sign-in cancelled", login(vm).error)
        assertFalse(login(vm).waitingBrowser)
    }

    /**
     * The server asks for an SMS code because it was started with trusted = false.
     */
    @Test
    fun passwordSignInWithSmsCode() {
        val server = serve(trusted = false)
        val vm = vm()
        act(vm, 0)
        assertTrue(login(vm).showPasswordForm)
        // The region is typed before the user and password, and the stored auth is expected to
        // keep it.
        type(vm, 2, "cn")
        type(vm, 0, "alice")
        type(vm, 1, "secret")
        act(vm, 1)
        assertTrue(login(vm).busy)
        until { login(vm).step == LoginStep.SmsCode }
        // The masked phone shown is the one the server sent with the SMS step.
        assertEquals("+7 *** ***-**-42", login(vm).maskedPhone)
        // Case 3 steps back to the credentials with the SMS code cleared. Case 1 then submits
        // again and reaches the SMS step a second time.
        act(vm, 3)
        assertEquals(LoginStep.Credentials, login(vm).step)
        act(vm, 1)
        until { login(vm).step == LoginStep.SmsCode }
        // Spaces around the code are expected to be tolerated, since the sign-in still succeeds.
        type(vm, 3, " " + server.lastSmsCode + " ")
        act(vm, 2)
        until { signedIn(vm) }
        assertEquals("cn", app.repository.readStoredAuth()!!.region)
    }

    /**
     * A check-in needs a stored wake and counts only once for each wake day.
     */
    @Test
    fun nfcCheckInCountsOncePerWakeDay() {
        val vm = vm()
        // No stored wake yet, so the check-in is refused.
        assertEquals(false, act(vm, 4))
        storeWake(now - 2 * 3600)
        assertEquals(true, act(vm, 4))
        assertEquals("Check-in", clock(vm).statusMessage)
        // A wake 2 h ago puts the check-in at 2 / 16 = 0.125 of the day.
        assertEquals(0.125f, clock(vm).nfcCheckInProgress!!, 1e-4f)
        // A second check-in on the same wake day is refused.
        assertEquals(false, act(vm, 4))
    }

    /**
     * After sign-out the stored auth, the session tokens, the form and the status line are all
     * gone.
     */
    @Test
    fun signOutForgetsTheAccount() {
        serve()
        runBlocking { app.repository.loginWithCredentials("alice", "secret", "ru") }
        storeWake(now - 3600)
        val vm = vm()
        assertTrue(signedIn(vm))
        // Puts text in the form so the reset after sign-out has something to clear.
        type(vm, 0, "alice")
        act(vm, 5)
        assertFalse(signedIn(vm))
        assertNull(app.repository.readStoredAuth())
        assertFalse(app.repository.session.tokens.isLoggedIn())
        // The whole form compares equal to a freshly built LoginUiState(2047, null, null).
        assertEquals(LoginUiState(2047, null, null), login(vm))
        assertNull(clock(vm).statusMessage)
    }
    /**
     * Sector boundaries, clamping, and sun and dog-walk markers for a wake late in the evening.
     */
    @Test
    fun sectionArithmeticAndMarkersAcrossMidnight() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation("gps", Location("gps").apply { latitude = 55.75; longitude = 37.62; time = 1 })
        val vm = vm()
        // Stores the wake and builds the state at once, without waiting for the ticker.
        fun state(wake: Long) = storeWake(wake).let { WakeViewModel.buildWakeState(vm, 7) }
        // Elapsed time is clamped to the 16 h day, and a sector starts every 4 h.
        val readings = listOf(now + 600, now - 14390, now - 14400, now - 57590).map { state(it).reading }
        assertEquals(listOf(0, 0, 1, 3), readings.map { it.sector.ordinal })
        assertEquals(0f, readings[0].progress)
        assertFalse(readings.any { it.frozenAtSixteenHours })
        // A wake at 22:00: the next morning's sunrise is inside the day, its sunset and 19:00 are not.
        val late = state(at("2024-03-19", "22:00"))
        assertEquals(at("2024-03-20", "06:31").toDouble(), late.sunMarkers.sunriseEpochSec.toDouble(), 120.0)
        assertNull(late.sunMarkers.sunsetEpochSec)
        assertNull(late.cueMarkers.dogWalkEpochSec)
        assertNull(late.cueMarkers.dogWalkProgress)
    }

    /**
     * Each state update is checked to replace only its own fields, leaving every other field of
     * the state as it was.
     */
    @Test
    fun copyMasksReplaceOnlyTheirFields() {
        val vm = vm()
        // Every field has a non-default value, so a field that changes or survives by mistake
        // shows in the comparison.
        fun form(region: String = "ru", user: String = "u", sms: String = "1234", step: LoginStep = LoginStep.SmsCode, busy: Boolean = true, waiting: Boolean = true, status: String? = "s", error: String? = "e") =
            LoginUiState(step, user, "p", region, sms, "+7", busy, waiting, true, status, error)
        vm.wakeSettingsState.value = form()
        type(vm, 2, "cn")
        assertEquals(form(region = "cn"), login(vm))
        type(vm, 0, "alice")
        // Typing the user also clears the error, while a region change leaves it.
        assertEquals(form(region = "cn", user = "alice", error = null), login(vm))
        vm.wakeSettingsState.value = form()
        act(vm, 3)
        // Stepping back leaves the credentials step with the SMS code empty, busy off and no
        // error.
        assertEquals(form(step = LoginStep.Credentials, sms = "", busy = false, error = null), login(vm))
        vm.wakeSettingsState.value = form()
        // clearSchedule clears busy, waiting, status and error and keeps the rest of the form.
        vm.clearSchedule()
        assertEquals(form(busy = false, waiting = false, status = null, error = null), login(vm))
        storeWake(now - 3600)
        assertEquals(true, act(vm, 4))
        // Keeps the clock state from right after the check-in, for comparison once the messages
        // are cleared.
        val checkedIn = clock(vm)
        act(vm, 6)
        // The kept state still holds its message, so case 6 published a new state instead of
        // changing this one.
        assertEquals("Check-in", checkedIn.statusMessage)
        // Case 6 clears the clock's status and error only, and every other field equals the kept
        // state's.
        checkedIn.run { assertEquals(ClockUiState(reading, syncedAtEpochSec, sleepScore, syncing, null, null, sunMarkers, cueMarkers, nfcCheckInProgress), clock(vm)) }
    }
}
