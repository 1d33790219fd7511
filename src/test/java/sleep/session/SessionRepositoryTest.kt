/*
 * Runs SessionRepository's sign-in and sync jobs against local XiaomiServer instances fed from one
 * JSON fixture. start() launches a server on a free port and sets Account.BASE_URL_PROPERTY to its
 * URL, and only then builds a fresh repository over two EncryptedStorage instances. Suspend calls
 * run under runBlocking through run. confirmPage signs in on the server's login page with its own
 * OkHttpClient. tearDown stops every server the test started and clears the property.
 */
package sleep.session

import account.Account
import api.ApiClient
import app.sleep.model.SleepSegment
import keys.SessionKeys
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import login.AuthFailedException
import login.AuthToken
import login.BrowserLoginStart
import login.DeviceUntrustedException
import login.NetworkAuthException
import login.SleepReportFetch
import okhttp3.Cookie
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xiaomi.XiaomiServer
import java.nio.file.Path

/** The data jobs through SessionRepository as the app builds it, against the Xiaomi stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionRepositoryTest {
    /**
     * Holds every server started in a test, the SMS test's second one included, so tearDown stops
     * them all; server is only the first.
     */
    private val servers = mutableListOf<XiaomiServer>()
    private lateinit var server: XiaomiServer
    private lateinit var repo: SessionRepository

    @Before
    fun setUp() {
        server = start(trusted = true)
    }

    @After
    fun tearDown() {
        servers.forEach { it.stop() }
        System.clearProperty(Account.BASE_URL_PROPERTY)
    }

    private fun start(trusted: Boolean): XiaomiServer {
        val s = XiaomiServer("alice", "secret", trusted, Path.of("src/test/resources/xiaomi-reports.json"))
        System.setProperty(Account.BASE_URL_PROPERTY, s.start(0))
        servers += s
        val ctx = RuntimeEnvironment.getApplication()
        repo = SessionRepository(EncryptedStorage(ctx, 0), EncryptedStorage(ctx, 1))
        return s
    }

    private fun <T> run(block: suspend () -> T): T = runBlocking { block() }

    /** Confirms the stand-in's login page as the user would; returns the cookies the page sets. */
    private fun confirmPage(url: String): Map<String, String> {
        val form = FormBody.Builder().add("user", "alice").add("password", "secret").build()
        // Only the final response's Set-Cookie headers are read, parsed against res.request.url,
        // the URL reached after any redirects OkHttp followed.
        OkHttpClient().newCall(Request.Builder().url(url).post(form).build()).execute().use { res ->
            return Cookie.parseAll(res.request.url, res.headers).associate { it.name to it.value }
        }
    }

    @Test
    fun syncKeepsTheLatestWakeAtOrBeforeNow() {
        assertThrows(AuthFailedException::class.java) { run { repo.syncSleepSnapshot(1700046400, 2) } }
        assertTrue(run { repo.loginWithCredentials("alice", "secret", "ru") }.isLoggedIn())
        // Two daily reports (object and string values), four wakes, the last one after now.
        val synced = run { repo.syncSleepSnapshot(1700046400, 2) }.snapshot
        // With now 1700046400 and a 2-day window, the latest wake not after now is 1700031600,
        // 14800 s earlier, and 1700066400 is passed over as later than now. The second field
        // equals the now passed in.
        assertEquals(WakeSnapshot(1700031600, 1700046400, 1700006400, 85), synced)
        assertEquals(synced, repo.readWakeSnapshot())
        // Every wake in the window is after now: the latest one.
        assertEquals(1700066400, run { repo.syncSleepSnapshot(1700006500, 1) }.snapshot.wakeEpochSec)
        // With now 1698500000 the one-day window holds no wake, so the sync throws and the
        // snapshot stored by the previous sync is kept.
        val e = assertThrows(IllegalStateException::class.java) { run { repo.syncSleepSnapshot(1698500000, 1) } }
        assertEquals("No sleep wake-up time in the last 1 day(s)", e.message)
        assertEquals(1700066400, repo.readWakeSnapshot()!!.wakeEpochSec)
    }

    @Test
    fun expiredServiceTokenIsRefreshedOnceAndStored() {
        val old = run { repo.loginWithCredentials("alice", "secret", "ru") }
        // The server now rejects the login's service token, so the sync only succeeds if the
        // repository refreshes it.
        server.expireServiceTokens()
        assertEquals(1700031600, run { repo.syncSleepSnapshot(1700046400, 2) }.snapshot.wakeEpochSec)
        val stored = repo.readStoredAuth()!!
        assertNotEquals(old.serviceToken, stored.serviceToken)
        // Only serviceToken and ssecurity may change in the refresh; every other field of the
        // login token is kept in storage.
        assertEquals(old.copy(serviceToken = stored.serviceToken, ssecurity = stored.ssecurity), stored)
    }

    @Test
    fun browserSignInEndsWhenThePageIsConfirmedOrTimesOut() {
        val session = run { BrowserLoginStart(repo.session).execute() }
        confirmPage(session.loginUrl)
        val token = run { repo.loginWithTicket(session, "cn") }
        assertTrue(token.isLoggedIn())
        assertEquals("cn", token.region)
        assertEquals(token, repo.session.cache.map["tokens"])
        assertEquals(token, repo.readStoredAuth())
        // A fresh session whose page is never confirmed, with timeoutSec cut to 1, must end in
        // NetworkAuthException.
        val idle = run { BrowserLoginStart(repo.session).execute() }.copy(timeoutSec = 1)
        val e = assertThrows(NetworkAuthException::class.java) { run { repo.loginWithTicket(idle, "cn") } }
        assertTrue(e.message!!.startsWith("Xiaomi browser sign-in timed out"))
    }

    @Test
    fun untrustedDeviceSignsInWithTheSmsCode() {
        // start() also repoints the base URL and rebuilds repo, so from here on the calls go to
        // the untrusted server.
        val sms = start(trusted = false)
        assertThrows(DeviceUntrustedException::class.java) { run { repo.loginWithCredentials("alice", "secret", "cn") } }
        // A refused untrusted login still stores region and username with the other fields at
        // defaults; deviceId is blanked before comparing because the test does not fix its value.
        assertEquals(AuthToken(region = "cn", username = "alice"), repo.readStoredAuth()!!.copy(deviceId = ""))
        assertEquals("+7 *** ***-**-42", run { repo.loadDeviceInfo() })
        // lastSmsCode is the code the server issued; passing it to fetchServiceToken finishes the
        // sign-in that the refused login started.
        val token = run { repo.fetchServiceToken(sms.lastSmsCode) }
        assertTrue(token.isLoggedIn())
        assertEquals(listOf("cn", "alice"), listOf(token.region, token.username))
        assertEquals(token, repo.readStoredAuth())
    }

    @Test
    fun passTokenSignInWithTheInAppPageCookies() {
        val cookies = confirmPage(run { BrowserLoginStart(repo.session).execute() }.loginUrl)
        val token = run { repo.requestSecurityToken(cookies["passToken"]!!, cookies["userId"]!!, "ru", cookies["deviceId"]!!) }
        assertTrue(token.isLoggedIn())
        assertEquals(cookies["deviceId"], token.deviceId)
        assertEquals(token, repo.readStoredAuth())
        // What sign-out resets leaves nothing of the sign-in.
        repo.session.apply { session = SessionKeys(); userId = ""; passToken = ""; cache.map.clear() }
        // With the session keys, userId, passToken and cache reset, tokens reads back as the
        // default AuthToken.
        assertEquals(AuthToken(), repo.session.tokens)
    }

    @Test
    fun reportValuesMayBeBlankOrOfOtherTypesAndBadJsonIsFatal() {
        val token = run { repo.loginWithCredentials("alice", "secret", "ru") }
        val client = ApiClient(token, repo.session, OkHttpClient(), Mutex())
        val records = run { SleepReportFetch(4, 1699359200, client, token.userId.toLong()).execute() }
        // Four daily reports: the number value is skipped; blank values and segment lists read as zeros and no segments.
        assertEquals(listOf(1699359200L, 1699272800L, 1699100000L), records.map { it.timeEpochSec })
        assertEquals(listOf(SleepSegment(1699090000, 0, 10)), records[0].segments)
        assertEquals(listOf(60 to 0, 0 to 0), records.drop(1).map { it.sleepScore to it.segments.size })
        // For this user and date the fetch meets malformed JSON, and the JSONException comes out
        // of execute instead of the report being skipped.
        assertThrows(JSONException::class.java) { run { SleepReportFetch(1, 1698000000, client, 1000001).execute() } }
    }
}
