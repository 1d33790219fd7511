package login

/** A sign-in or token error; the data fetch refreshes the token once when it sees one. */
open class AuthException(message: String, cause: Throwable?) : Exception(message, cause)

/** Xiaomi refused the sign-in or answered with something unusable. */
class AuthFailedException(message: String, cause: Throwable? = null) : AuthException(message, cause)

/** The sign-in did not complete in time. */
class NetworkAuthException(message: String, cause: Throwable?) : AuthException(message, cause)

/**
 * Xiaomi asks to verify this device with an SMS code; [context] is the verification session the
 * SMS step continues (also kept on the account).
 */
class DeviceUntrustedException(@JvmField val context: String) :
    AuthException("Xiaomi asks to confirm this device with an SMS code", null)
