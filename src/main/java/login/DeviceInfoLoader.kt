/*
 * Sends the pending verification context from account.session and returns the reply's maskedPhone,
 * or an empty string when the reply has none.
 */
package login

import account.Account

/** Asks Xiaomi to send the SMS code for the pending device verification; returns the masked phone. */
class DeviceInfoLoader(private val account: Account) {
    suspend fun execute(): String {
        val json = account.call("/identity/sendPhoneTicket", mapOf("context" to account.session.verifyContext))
        // A missing code reads as -1, so only an explicit 0 succeeds.
        if (json.optInt("code", -1) != 0) throw AuthFailedException(json.optString("desc").ifBlank { "SMS code not sent" })
        return json.optString("maskedPhone")
    }
}
