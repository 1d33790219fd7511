/*
 * Runs MainActivity on Robolectric at a phone screen size and drives it as a user would, reading
 * the screen through Screen.kt's helpers and clicking views found by their label. Each test starts
 * a local test server with serve() before launch(), because a signed-in launch logs in against the
 * server the system property names. stop() shuts the server down and clears the property. Waits go
 * through until(), which idles the main looper while network threads work and fails with the
 * current screen after 15 s.
 */
package com.lanvitor.idealtiming

import account.Account
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.nfc.NfcAdapter
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.foundation.CanvasKt
import app.sleep.model.ActivityKind
import com.lanvitor.idealtiming.ui.login.XiaomiAuthWebActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import xiaomi.XiaomiServer
import java.nio.file.Files
import kotlin.math.cos
import kotlin.math.sin

/** The app's screens from MainActivity, against the Xiaomi stand-in (one night that ended 5 h ago, or none). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, where the sign-in form fits
class MainActivityTest {
    /**
     * A getter, so each use reaches the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IdealTimingApp
    private val now = System.currentTimeMillis() / 1000
    /**
     * Set by serve(), which every test calls first; stop() relies on that.
     */
    private lateinit var server: XiaomiServer
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Account.BASE_URL_PROPERTY)
    }

    /**
     * nights = 0 gives an empty report list, for the test that has no wake to show.
     */
    private fun serve(nights: Int = 1) {
        val wake = now - 5 * 3600
        val segments = JSONArray().put(JSONObject().put("bedtime", wake - 8 * 3600).put("wake_up_time", wake).put("duration", 480))
        // Each report is timed an hour before the wake and holds the same single 8 h segment.
        val reports = JSONArray().apply { repeat(nights) { put(JSONObject().put("time", wake - 3600).put("value", JSONObject().put("segment_details", segments))) } }
        val file = Files.createTempFile("reports", ".json").apply { Files.writeString(this, reports.toString()) }
        server = XiaomiServer("alice", "secret", true, file)
        System.setProperty(Account.BASE_URL_PROPERTY, server.start(0))
    }

    private fun launch(signedIn: Boolean = false) {
        // Logging in through the repository before the activity is built makes the activity start
        // signed in.
        if (signedIn) runBlocking { app.repository.loginWithCredentials("alice", "secret", "ru") }
        // setup() takes the activity through create, start and resume so its content is laid out
        // and visible.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun screen() = screenLines(content(main.get()))
    private fun view(label: String): View = viewWith(content(main.get()), label)!!
    private fun click(label: String) {
        view(label).performClick()
        // Lets the main-thread work started by the click run before the next read of the screen.
        ShadowLooper.idleMainLooper()
    }

    /** Types into the field; the field shown again afterwards still has the focus and the cursor at the end. */
    private fun type(field: String, text: String) {
        (view(field) as EditText).apply { requestFocus(); setText(text); setSelection(text.length) }
        ShadowLooper.idleMainLooper()
        // The view is looked up again, since the screen may have been rebuilt by the change.
        assertTrue((view(field) as EditText).run { isFocused && selectionEnd == text.length })
    }

    /** Runs the main looper until the screen shows [line] (or [done] holds); network work runs on its own threads meanwhile. */
    private fun until(line: String, done: () -> Boolean = { line in screen() }) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // On timeout the failure message lists the whole screen, to show what was there
            // instead.
            assertTrue("no \"$line\" in ${screen()}", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * Password sign-in in the cn region, up to the synced day and the dial's hand.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun passwordSignInInTheChosenRegionReachesTheDay() {
        serve()
        launch()
        // Before sign-in the screen opens with the region choice, ru selected, then the two
        // browser buttons.
        assertEquals(listOf("Region", "(x) ru", "( ) cn", "[Sign in with browser]", "[Sign in with in-app browser]"), screen().take(5))
        click("cn")
        click("Use password instead")
        // The region picked before opening the password form is still selected on it.
        assertTrue("(x) cn" in screen())
        type("Xiaomi account", "alice")
        type("Password", "secret")
        click("Sign in with password")
        // Signed in, the first sync shows the day: the sector, the dial and the footer.
        until("Wake synced")
        val kind = ActivityKind.TacticsHandworkMorning
        val day = screen()
        assertTrue(day.toString(), day.containsAll(listOf("ideal-timing", "[Sync]", "[Sign out]", kind.title, kind.subtitle, "Woke up")))
        assertTrue("(dial)" in day)
        // The hand points at the time since wake-up: 5 h of the 16-hour dial, 112.5 degrees clockwise from the top.
        val dial = views(content(main.get())).first { it is CanvasKt.DrawView }
        val bitmap = Bitmap.createBitmap(dial.width, dial.height, Bitmap.Config.ARGB_8888).also { dial.draw(Canvas(it)) }
        // A point 0.6 of the way along 0.4 of the view's smaller side, measured from the centre.
        val along = 0.6f * 0.4f * minOf(dial.width, dial.height)
        // 5 h of the 16 h dial is 5/16 of 360°, or 112.5° clockwise from the top.
        val angle = Math.toRadians(112.5)
        // x grows with the sine and y shrinks with the cosine, since screen y points down. The
        // pixel there is expected to have the hand's colour.
        assertEquals(0xFFD9481E.toInt(), bitmap.getPixel((dial.width / 2 + along * sin(angle)).toInt(), (dial.height / 2 - along * cos(angle)).toInt()))
    }

    @Test
    fun withoutAWakeTheClockOffersSyncNow() {
        serve(nights = 0)
        launch(signedIn = true)
        until("No sleep wake-up time in the last 7 day(s)")
        assertTrue("No wake-up time yet" in screen())
        // A tap on the screen clears the error line; Sync now syncs again.
        views(content(main.get())).first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("No sleep wake-up time in the last 7 day(s)" !in screen())
        click("Sync now")
        // Sync now repeats the sync, and the same error comes back.
        until("No sleep wake-up time in the last 7 day(s)")
    }

    @Test
    fun browserAndInAppSignIn() {
        serve()
        launch()
        val shadow = shadowOf(main.get())
        click("Sign in with browser")
        until("Waiting for Xiaomi sign-in…")
        // Waits for the started activity Robolectric records, not for a line on the screen.
        until("a browser") { shadow.peekNextStartedActivity() != null }
        val tab = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertTrue(tab.dataString!!.startsWith(System.getProperty(Account.BASE_URL_PROPERTY) + "/login"))
        // The browser intent carries a custom-tabs session extra.
        assertTrue(tab.extras!!.containsKey("android.support.customtabs.extra.SESSION"))
        // Cancel ends the browser wait, so the in-app sign-in can start.
        click("Cancel")
        click("Sign in with in-app browser")
        until("the in-app page") { shadow.peekNextStartedActivityForResult() != null }
        val started = shadow.nextStartedActivityForResult.intent
        assertEquals(XiaomiAuthWebActivity::class.java.name, started.component!!.className)
        assertEquals("cookie", started.getStringExtra("mode"))
        // The long poll ends here; the page's cookies alone must sign in.
        click("Cancel")
        val url = started.getStringExtra("url")!!
        OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().add("user", "alice").add("password", "secret").build()).build())
            .execute().use { res -> res.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(url, it) } }
        val page = Robolectric.buildActivity(XiaomiAuthWebActivity::class.java, started).setup().get()
        val web = views(content(page)).first { it is WebView } as WebView
        // No page loads in the test, so the page-finished callback is called by hand; it reads the
        // cookies and sets the result.
        web.webViewClient.onPageFinished(web, url)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // Delivers the page's result to MainActivity as if the page had finished.
        shadow.receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        until("[Sign out]")
    }

    @Test
    fun nfcTagChecksInAndSignOutReturnsToSignIn() {
        serve()
        launch(signedIn = true)
        until("Woke up")
        // A discovered tag delivered as a new intent triggers the check-in.
        main.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED))
        until("Check-in")
        click("Sign out")
        until("[Sign in with browser]")
    }
}
