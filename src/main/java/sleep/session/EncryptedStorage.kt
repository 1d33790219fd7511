/*
 * Opens an app-private preference file picked by kind and, for the sign-in file, writes the whole
 * AuthToken as one JSON string.
 */
package sleep.session

import android.content.Context
import android.content.SharedPreferences
import login.AuthToken
import org.json.JSONObject

/** One app-private preference file per [kind]: 0 = the sign-in token, 1 = the wake snapshot. */
class EncryptedStorage(context: Context, kind: Int) {
    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences(if (kind == 0) "xiaomi_auth" else "wake_snapshot", Context.MODE_PRIVATE)

    fun prefs(): SharedPreferences = prefs

    /** Writes the token as "auth_token_json", the form SessionRepository.readStoredAuth reads. */
    fun save(token: AuthToken) {
        val json = JSONObject()
            .put("user_id", token.userId)
            .put("c_user_id", token.cUserId)
            .put("service_token", token.serviceToken)
            .put("ssecurity", token.ssecurity)
            .put("pass_token", token.passToken)
            .put("device_id", token.deviceId)
            .put("region", token.region)
            .put("username", token.username)
        // apply updates the in-memory preferences at once and writes to disk in the background;
        // each save replaces the previous token whole.
        prefs.edit().putString("auth_token_json", json.toString()).apply()
    }
}
