/*
 * Sends one kind of data request for the signed-in user. The token's region picks the host, and
 * cookies built from the token authenticate the request.
 */
package api

import account.Account
import kotlinx.coroutines.sync.Mutex
import login.AuthException
import login.AuthToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/** The Mi Fitness cloud client: data requests for the user of [tokens]. */
class ApiClient(
    var tokens: AuthToken,
    val account: Account?,
    val http: OkHttpClient,
    val lock: Mutex,
) {
    /** Posts [params] as JSON to the data endpoint of the token's region; an expired token throws [AuthException]. */
    fun request(params: Map<String, Any>): JSONObject {
        // Region cn uses the bare host. Any other region becomes a prefix, so de gives
        // de.hlth.io.mi.com. Under the base-address property, every region goes to that base.
        val host = if (tokens.region == "cn") "hlth.io.mi.com" else "${tokens.region}.hlth.io.mi.com"
        val req = Request.Builder()
            .url(Account.url(host, "/app/v1/data/get_fitness_data_by_time"))
            .header("Cookie", "userId=${tokens.userId}; serviceToken=${tokens.serviceToken}")
            .post(JSONObject(params).toString().toRequestBody("application/json".toMediaType()))
            .build()
        // A 401 alone becomes AuthException, kept apart from other failures. Any other non-2xx
        // status becomes IOException, and a body that isn't JSON makes JSONObject throw.
        http.newCall(req).execute().use { res ->
            if (res.code == 401) throw AuthException("Xiaomi service token expired", null)
            if (!res.isSuccessful) throw IOException("Xiaomi data request failed: HTTP ${res.code}")
            return JSONObject(res.body!!.string())
        }
    }
}
