/*
 * Keeps one account's sign-in state and the HTTP client that carries it. prepare gives the account
 * a device id and cookie before sign-in. call sends each sign-in request through the shared
 * client, whose cookie jar collects whatever responses set. completeSignIn then checks the final
 * answer, takes its ids and keys through applyTokens, and caches them with save. The tokens
 * property is the single view of that state: reads merge session.token with userId and passToken,
 * and writes split the value back into all three.
 */
package account

import cache.CacheHolder
import keys.SessionKeys
import login.AuthFailedException
import login.AuthToken
import okhttp3.Cookie
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.UUID

/**
 * The Xiaomi account in use: its tokens, cookies and HTTP client. [tokens] is made of [session],
 * [userId] and [passToken], so resetting those three (sign-out) leaves nothing of the old sign-in.
 */
class Account {
    @JvmField var session = SessionKeys()
    @JvmField var userId = ""
    @JvmField var passToken = ""
    @JvmField var cache = CacheHolder()
    /**
     * Shared with httpClient, so cookies set by any response of that client go out on its later
     * requests, and so does the deviceId cookie from prepare.
     */
    @JvmField val cookieJar = XiaomiCookieJar()
    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder().cookieJar(cookieJar).build()

    /**
     * Reads return a copy, so a change must be written back whole, as in tokens =
     * tokens.copy(...). The userId and passToken fields win over the values inside session.token.
     */
    var tokens: AuthToken
        get() = session.token.copy(userId = userId, passToken = passToken)
        set(value) {
            session.token = value
            userId = value.userId
            passToken = value.passToken
        }

    /** Gives the account a device id (kept in its tokens) and sets the deviceId cookie. */
    fun prepare() {
        // The id is blank only before the first call. 16 characters of a random UUID string,
        // hyphens included, become the id, and later calls keep it.
        if (tokens.deviceId.isBlank()) tokens = tokens.copy(deviceId = UUID.randomUUID().toString().take(16))
        cookieJar.setCookie("deviceId", tokens.deviceId, "xiaomi.com")
    }

    /** Takes the ids and keys of a completed sign-in, and the service token its "location" URL sets. */
    fun applyTokens(json: JSONObject) {
        val location = json.optString("location")
        val serviceToken = if (location.isBlank()) "" else {
            // Follows the location URL with the account client and reads serviceToken from the
            // Set-Cookie headers of the final response. When that cookie is absent, the token is
            // empty.
            httpClient.newCall(Request.Builder().url(location).build()).execute().use { res ->
                Cookie.parseAll(res.request.url, res.headers).firstOrNull { it.name == "serviceToken" }?.value
            }.orEmpty()
        }
        tokens = tokens.copy(
            userId = json.optString("userId"),
            cUserId = json.optString("cUserId"),
            serviceToken = serviceToken,
            ssecurity = json.optString("ssecurity"),
            passToken = json.optString("passToken"),
        )
    }

    /** Ends a sign-in answer: its tokens, or AuthFailedException with Xiaomi's description. */
    fun completeSignIn(json: JSONObject): AuthToken {
        // An answer without ssecurity counts as failed. Its desc becomes the exception message, or
        // a fixed text when desc is blank.
        if (!json.has("ssecurity")) throw AuthFailedException(json.optString("desc").ifBlank { "Xiaomi sign-in failed" })
        applyTokens(json)
        // Saving comes before the completeness check, so incomplete tokens are cached even when
        // the next line throws.
        save(this)
        if (!tokens.isLoggedIn()) throw AuthFailedException("Xiaomi sign-in completed but tokens incomplete")
        return tokens
    }

    /** One call to the Xiaomi account host: GET, or POST of [form]; a "&&&START&&&" marker is dropped. */
    fun call(path: String, form: Map<String, String>? = null): JSONObject {
        val req = Request.Builder().url(url("account.xiaomi.com", path))
        if (form != null) req.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
        // A network failure throws IOException.
        val body = httpClient.newCall(req.build()).execute().use { it.body!!.string() }
        // Trimming comes first, so whitespace before the marker doesn't hide it. A body that isn't
        // JSON once the marker is gone makes JSONObject throw.
        return JSONObject(body.trim().removePrefix("&&&START&&&"))
    }

    companion object {
        /** System property pointing every Xiaomi host at one base address, e.g. http://127.0.0.1:8080. */
        const val BASE_URL_PROPERTY = "xiaomi.base.url"

        fun url(host: String, path: String): String = (System.getProperty(BASE_URL_PROPERTY) ?: "https://$host") + path

        /** Keeps the account's tokens in its cache (sign-out clears it). */
        fun save(account: Account) {
            // Replaces any earlier entry under "tokens" with the merged value.
            account.cache.map["tokens"] = account.tokens
        }
    }
}
