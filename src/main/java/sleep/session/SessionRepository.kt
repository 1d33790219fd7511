/*
 * Keeps one shared Account for every network helper and persists what those helpers return. Each
 * login or token method runs its request on the IO dispatcher and then saves the resulting token
 * to authStore. readStoredAuth loads the saved token back into the account, along with its
 * deviceId cookie. syncSleepSnapshot depends on that load, fetches sleep reports, picks one
 * wake-up time and writes it to wakeStore, where readWakeSnapshot reads it back.
 */
package sleep.session

import api.ApiClient
import account.Account
import app.sleep.model.Candidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import login.AuthFailedException
import login.AuthToken
import login.BrowserLoginSession
import login.DeviceInfoLoader
import login.DeviceUntrustedException
import login.ServiceLoginCoroutine
import login.ServiceTokenFetch
import login.SignInRequest
import login.SleepReportFetch
import login.XiaomiBrowserLogin
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Credential and wake snapshot storage. Network calls run on the IO dispatcher and the
 * resulting token is saved to [authStore].
 */
class SessionRepository(
    @JvmField val authStore: EncryptedStorage,
    private val wakeStore: EncryptedStorage,
) {
    /**
     * Every helper below receives this same account and may change its tokens, which later calls
     * read back.
     */
    @JvmField val session: Account = Account()

    fun readStoredAuth(): AuthToken? {
        // A missing key, a blank value or malformed JSON all give null. Absent fields become empty
        // strings, and an absent region falls back to "ru".
        val raw = authStore.prefs().getString("auth_token_json", null)
        val token = if (raw.isNullOrBlank()) {
            null
        } else {
            try {
                val json = JSONObject(raw)
                AuthToken(
                    userId = json.optString("user_id"),
                    cUserId = json.optString("c_user_id"),
                    serviceToken = json.optString("service_token"),
                    ssecurity = json.optString("ssecurity"),
                    passToken = json.optString("pass_token"),
                    deviceId = json.optString("device_id"),
                    region = json.optString("region", "ru"),
                    username = json.optString("username"),
                )
            } catch (_: Exception) {
                null
            }
        }
        // The account is only overwritten on a successful parse, so a null result leaves the
        // earlier account state in place.
        if (token != null) {
            session.tokens = token
            if (token.deviceId.isNotBlank()) {
                // The cookie is skipped for a blank device id, so it is never set to an empty
                // value.
                session.cookieJar.setCookie("deviceId", token.deviceId, "xiaomi.com")
            }
        }
        return token
    }

    fun readWakeSnapshot(): WakeSnapshot? {
        val raw = wakeStore.prefs().getString("wake_snapshot_json", null)
        if (raw.isNullOrBlank()) return null
        return try {
            val json = JSONObject(raw)
            val wake = json.optLong("wake_epoch_sec", 0L)
            // A missing or non-positive wake time means no snapshot, even if other fields are
            // present. The other fields default to 0.
            if (wake <= 0) return null
            WakeSnapshot(
                wakeEpochSec = wake,
                syncedAtEpochSec = json.optLong("synced_at_epoch_sec", 0L),
                sourceDateEpochSec = json.optLong("source_date_epoch_sec", 0L),
                sleepScore = json.optInt("sleep_score", 0),
            )
        } catch (_: Exception) {
            null
        }
    }

    suspend fun loginWithTicket(loginSession: BrowserLoginSession, ticket: String): AuthToken {
        val token = withContext(Dispatchers.IO) {
            XiaomiBrowserLogin(session, loginSession, ticket).execute()
        }
        // The token is saved only after execute returns; an exception propagates and nothing is
        // stored.
        authStore.save(token)
        return token
    }

    suspend fun loginWithCredentials(
        username: String,
        password: String,
        region: String,
    ): AuthToken {
        // Only DeviceUntrustedException triggers the partial save; any other exception propagates
        // without saving.
        val token = try {
            withContext(Dispatchers.IO) {
                ServiceLoginCoroutine(session, username, password, region).execute()
            }
        } catch (e: DeviceUntrustedException) {
            // Persist the entered region and username before rethrowing.
            authStore.save(session.tokens.copy(region = region, username = username))
            throw e
        }
        authStore.save(token)
        return token
    }

    suspend fun fetchServiceToken(serviceId: String): AuthToken {
        val token = withContext(Dispatchers.IO) {
            ServiceTokenFetch(session, serviceId).execute()
        }
        authStore.save(token)
        return token
    }

    suspend fun requestSecurityToken(
        serviceId: String,
        username: String,
        region: String,
        password: String,
    ): AuthToken {
        val token = withContext(Dispatchers.IO) {
            SignInRequest(serviceId, username, password, session, region).execute()
        }
        authStore.save(token)
        return token
    }

    /**
     * The result is returned untyped, and nothing is persisted.
     */
    suspend fun loadDeviceInfo(): Any? = withContext(Dispatchers.IO) {
        DeviceInfoLoader(session).execute()
    }

    /**
     * Fetches the report for the last [days] days, picks the latest wake-up at or before
     * [nowEpochSec] (or the latest overall if none is), and persists it as the wake snapshot.
     */
    suspend fun syncSleepSnapshot(
        nowEpochSec: Long,
        days: Int,
    ): SyncResult {
        // readStoredAuth also refreshes session.tokens, so the fetch below uses the stored
        // credentials.
        val token = readStoredAuth() ?: throw AuthFailedException("Not signed in")
        if (!token.isLoggedIn()) throw AuthFailedException("Not signed in")
        // The user id must parse as a Long, so an empty id fails here even after the login check.
        val userId = token.userId.toLongOrNull() ?: throw AuthFailedException("Invalid user id in token")

        // A new client is built on every sync with 30-second read and write timeouts; the connect
        // timeout keeps the library default.
        val http = OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
        // A fresh Mutex per call means nothing is locked across separate syncs.
        val client = ApiClient(token, session, http, Mutex())
        val records = withContext(Dispatchers.IO) {
            SleepReportFetch(days, nowEpochSec, client, userId).execute()
        }

        // Persist the session's token if it is still valid, otherwise the one read at start.
        authStore.save(session.tokens.takeIf { it.isLoggedIn() } ?: token)

        // Segments whose wake time is 0 or negative are dropped. Each candidate carries its
        // report's time and sleep score.
        val candidates = records.flatMap { r ->
            r.segments.mapNotNull { seg ->
                seg.wakeUpEpochSec.takeIf { it > 0 }?.let { wake ->
                    Candidate(wake, r.timeEpochSec, r.sleepScore)
                }
            }
        }
        if (candidates.isEmpty()) {
            // error throws IllegalStateException, and in that case neither store is written.
            error("No sleep wake-up time in the last $days day(s)")
        }
        // Prefer wakes at or before now, then take the latest one.
        val pool = candidates.filter { it.wake <= nowEpochSec }.ifEmpty { candidates }
        // Ties keep the earlier candidate, because only a strictly later wake replaces it. For
        // example, with now=1000 and wakes 900, 950 and 1100, the pool is {900, 950} and 950 wins.
        // If the wakes are 1100 and 1200, every wake is in the future, so 1200 wins.
        val choice = pool.reduce { acc, c -> if (c.wake > acc.wake) c else acc }

        // The synced-at time is the caller's nowEpochSec, not a fresh clock reading.
        val snapshot = WakeSnapshot(choice.wake, nowEpochSec, choice.source, choice.score)
        // apply writes asynchronously; the keys match the ones readWakeSnapshot expects.
        wakeStore.prefs().edit()
            .putString(
                "wake_snapshot_json",
                JSONObject().apply {
                    put("wake_epoch_sec", choice.wake)
                    put("synced_at_epoch_sec", nowEpochSec)
                    put("source_date_epoch_sec", choice.source)
                    put("sleep_score", choice.score)
                }.toString(),
            )
            .apply()

        return SyncResult(snapshot)
    }

    companion object {
        @JvmField
        val REGIONS: List<String> = listOf("ru", "cn")

        /**
         * This matches the "ru" fallback used when a stored token has no region.
         */
        const val DEFAULT_REGION = "ru"
    }
}
