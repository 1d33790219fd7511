/*
 * Completes a browser sign-in by GETting the session's long-poll URL every 1.5 seconds until a
 * response carries tokens or the timeout passes. A token-bearing response is applied to the
 * account, saved and checked, then re-stamped with the requested serviceId as region and saved
 * again. Malformed JSON or incomplete tokens end the login at once with AuthFailedException. Other
 * failures are recorded and polling continues, and the last recorded message goes into the
 * NetworkAuthException raised on timeout.
 */
package login

import account.Account
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import okhttp3.Request
import org.json.JSONObject

/**
 * Xiaomi browser sign-in: polls the long-poll URL until tokens arrive or the timeout runs out.
 */
class XiaomiBrowserLogin(
    private val account: Account,
    private val config: BrowserLoginSession,
    private val serviceId: String
) {
    suspend fun execute(): AuthToken {
        account.prepare()
        // timeoutSec is converted to milliseconds: 120 gives a deadline 120000 ms from now,
        // checked before each attempt.
        val deadline = System.currentTimeMillis() + config.timeoutSec * 1000L
        var lastErr: String? = null
        while (System.currentTimeMillis() < deadline) {
            // Stops before the next request if the coroutine was cancelled during the delay.
            currentCoroutineContext().ensureActive()
            try {
                val req = Request.Builder().apply {
                    url(config.longPollUrl)
                    header(
                        "User-Agent",
                        "Dalvik/2.1.0 (Linux; U; Android 12; V2284A Build/ab8c0d1.1) APP/mi.health APPV/353001 MK/VjIyODRB SDKV/5.3.0.release.68 CPN/com.mi.health PassportSDK/"
                    )
                    get()
                }.build()
                // use closes the response on every path, including the early return and the throws
                // inside the block.
                account.httpClient.newCall(req).execute().use { res ->
                    if (res.code == 200) {
                        // Non-200 codes and blank bodies fall through to the delay without
                        // changing lastErr.
                        val body = res.body?.string().orEmpty()
                        if (!body.isBlank()) {
                            var text = body.trim()
                            // Some responses carry a "&&&START&&&" marker before the JSON
                            if (text.startsWith("&&&START&&&")) {
                                text = text.removePrefix("&&&START&&&")
                            }
                            val json = try {
                                JSONObject(text)
                            } catch (e: Exception) {
                                throw AuthFailedException(
                                    "Bad Xiaomi response: " + body.take(200),
                                    e
                                )
                            }
                            // Either key counts as a finished login. Any other JSON is only read
                            // for an error text.
                            if (json.has("ssecurity") || json.has("passToken")) {
                                account.applyTokens(json)
                                Account.save(account)
                                if (!account.tokens.isLoggedIn()) {
                                    throw AuthFailedException(
                                        "Browser login completed but tokens incomplete",
                                        null
                                    )
                                }
                                // The region is overwritten with the requested serviceId, and
                                // saved with the account, before returning.
                                val tokens = account.tokens.copy(region = serviceId)
                                account.tokens = tokens
                                Account.save(account)
                                return tokens
                            }
                            var desc = json.optString("desc")
                            // description is used only when desc is blank.
                            if (desc.isBlank()) desc = json.optString("description")
                            lastErr = desc
                        }
                    }
                }
            } catch (e: AuthFailedException) {
                // Rethrown here so the generic handler below cannot turn it into another retry.
                throw e
            } catch (e: Exception) {
                // The CancellationException from ensureActive is also an Exception, so this check
                // rethrows it instead of recording it and polling on.
                if (!currentCoroutineContext().isActive) throw e
                lastErr = e.message
            }
            delay(1500)
        }
        val detail = lastErr?.takeIf { !it.isBlank() }
        throw NetworkAuthException(
            if (detail != null) {
                "Xiaomi browser sign-in timed out ($detail)"
            } else {
                "Xiaomi browser sign-in timed out"
            },
            null
        )
    }
}
