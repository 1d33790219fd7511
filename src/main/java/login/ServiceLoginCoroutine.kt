/*
 * Password sign-in: records region and username on the account, posts the credentials, then either
 * completes the sign-in or stops for SMS verification.
 */
package login

import account.Account

/**
 * Password sign-in. On a device Xiaomi does not trust yet it keeps the verification context on the
 * account and throws [DeviceUntrustedException]; the SMS step goes on with DeviceInfoLoader and
 * ServiceTokenFetch.
 */
class ServiceLoginCoroutine(
    private val account: Account,
    private val username: String,
    private val password: String,
    private val region: String
) {
    suspend fun execute(): AuthToken {
        account.prepare()
        // Set before the request, so they stay on the account even when the call throws.
        account.tokens = account.tokens.copy(region = region, username = username)
        val json = account.call("/pass/serviceLoginAuth2", mapOf("user" to username, "password" to password))
        // A missing verifyContext reads as empty and goes on to completeSignIn.
        val context = json.optString("verifyContext")
        if (context.isNotBlank()) {
            // Stored before throwing, because DeviceInfoLoader and ServiceTokenFetch read it back
            // from account.session.
            account.session.verifyContext = context
            throw DeviceUntrustedException(context)
        }
        return account.completeSignIn(json)
    }
}
