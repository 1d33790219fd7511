/*
 * Seeds the account's tokens with the pass token, user id, device id and region, puts the pass
 * token and user id into the cookie jar, then completes the sign-in from a serviceLogin call.
 */
package login

import account.Account

/**
 * Sign-in with a pass token (silent refresh, in-app page). The token, with region [serviceId], is
 * left on the account as well as returned.
 */
class SignInRequest(
    private val passToken: String,
    private val idToken: String,
    private val deviceId: String,
    private val account: Account,
    private val serviceId: String
) {
    suspend fun execute(): AuthToken {
        // idToken is stored as userId and serviceId as region.
        account.tokens = account.tokens.copy(userId = idToken, passToken = passToken, deviceId = deviceId, region = serviceId)
        account.prepare()
        account.cookieJar.setCookie("passToken", passToken, "xiaomi.com")
        account.cookieJar.setCookie("userId", idToken, "xiaomi.com")
        return account.completeSignIn(account.call("/pass/serviceLogin"))
    }
}
