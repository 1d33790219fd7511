/*
 * Posts the stored verification context with the SMS code as ticket and hands the reply to
 * completeSignIn, as the password sign-in does.
 */
package login

import account.Account

/** Confirms the device with the SMS [code] and completes the pending password sign-in. */
class ServiceTokenFetch(private val account: Account, private val code: String) {
    suspend fun execute(): AuthToken = account.completeSignIn(
        account.call("/identity/verifyPhone", mapOf("context" to account.session.verifyContext, "ticket" to code))
    )
}
