package login

/** A browser sign-in in progress: the page the user opens and the URL polled for its result. */
data class BrowserLoginSession(
    @JvmField val loginUrl: String,
    @JvmField val longPollUrl: String,
    @JvmField val timeoutSec: Int,
)
