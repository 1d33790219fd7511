/*
 * Sends one API request and, when it throws AuthException, refreshes the client's tokens while
 * holding the client's lock, then sends the same params once more. A second auth failure reaches
 * the caller.
 */
package login

import api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * One API request; if it fails with an auth error, refreshes the tokens via passToken and retries once.
 */
class SleepDataFetchWithRefresh(
    private val client: ApiClient,
    private val params: Map<String, Any>
) {
    suspend fun execute(): JSONObject {
        return try {
            client.request(params)
        } catch (e: AuthException) {
            // Without an account, or without a passToken and userId to refresh with, the original
            // error is rethrown unchanged.
            val account = client.account ?: throw e
            val tokens = client.tokens
            if (tokens.passToken.isBlank() || tokens.userId.isBlank()) {
                throw e
            }
            client.lock.withLock {
                val refreshed = withContext(Dispatchers.IO) {
                    TokenRefresh(account).execute()
                }
                client.tokens = refreshed
            }
            client.request(params)
        }
    }
}
