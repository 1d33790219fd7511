/*
 * Prepares the account on the IO dispatcher, fetches the login URL and returns it as a
 * BrowserLoginSession.
 */
package login

import account.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Starts a browser sign-in: the login page the user opens and the URL that reports its result. */
class BrowserLoginStart(private val account: Account) {
    suspend fun execute(): BrowserLoginSession = withContext(Dispatchers.IO) {
        account.prepare()
        val json = account.call("/longPolling/loginUrl")
        // A missing loginUrl or lp makes getString throw; a missing timeout becomes 120.
        BrowserLoginSession(json.getString("loginUrl"), json.getString("lp"), json.optInt("timeout", 120))
    }
}
