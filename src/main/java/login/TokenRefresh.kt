/*
 * Exchanges the account's stored passToken and userId for fresh tokens through SignInRequest on
 * the IO dispatcher. It throws AuthException before any request when either value is blank.
 */
package login

import account.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Silent token refresh with the stored passToken.
 */
class TokenRefresh(private val account: Account) {
    suspend fun execute(): AuthToken {
        val tokens = account.tokens
        if (tokens.passToken.isBlank() || tokens.userId.isBlank()) {
            throw AuthException("Missing passToken/userId for refresh", null)
        }
        // A blank stored region falls back to "ru", which is then passed as the serviceId.
        val region = if (tokens.region.isBlank()) "ru" else tokens.region
        return withContext(Dispatchers.IO) {
            SignInRequest(
                passToken = tokens.passToken,
                idToken = tokens.userId,
                deviceId = tokens.deviceId,
                account = account,
                serviceId = region
            ).execute()
        }
    }
}
