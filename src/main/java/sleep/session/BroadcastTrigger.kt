/*
 * Reads two things on the device: the freshest last known location over all enabled providers, and
 * the latest NFC check-in kept as JSON in the nfc_check_in preference file. Both reads return null
 * instead of throwing for the expected failures.
 */
package sleep.session

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import app.sleep.model.GeoPoint
import app.sleep.model.NfcCheckIn
import org.json.JSONObject
import java.time.LocalDate

/**
 * Two device-side stores under one class: kind 0 reads the last known location, kind 1 keeps the
 * latest NFC check-in as JSON under "nfc_check_in_json" in [prefs].
 */
class BroadcastTrigger(private val context: Context, kind: Int) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("nfc_check_in", Context.MODE_PRIVATE)

    /** The newest last known fix of the enabled providers; null when there is none or no permission. */
    fun lastLocation(): GeoPoint? = try {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers; those without a fix drop out and the
        // largest time wins, so no fix at all gives null.
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.let { GeoPoint(it.latitude, it.longitude) }
    } catch (_: SecurityException) {
        null
    }

    /** The stored check-in; null when none is stored or it can't be read. */
    fun latestCheckIn(): NfcCheckIn? {
        val raw = prefs.getString("nfc_check_in_json", null) ?: return null
        return try {
            val json = JSONObject(raw)
            // local_date must be ISO yyyy-MM-dd; progress is a JSON double narrowed to float. A
            // missing field or bad value lands in the catch.
            NfcCheckIn(LocalDate.parse(json.getString("local_date")), json.getDouble("progress").toFloat(), json.getLong("checked_in_epoch_sec"))
        } catch (_: Exception) {
            null
        }
    }
}
