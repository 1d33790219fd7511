package login

/**
 * The Xiaomi sign-in result; every field is empty until a sign-in fills it.
 */
data class AuthToken(
    val userId: String = "",
    val cUserId: String = "",
    val serviceToken: String = "",
    val ssecurity: String = "",
    val passToken: String = "",
    val deviceId: String = "",
    val region: String = "",
    val username: String = "",
) {
    /** True when the token can sign API calls. */
    fun isLoggedIn(): Boolean = userId.isNotBlank() && ssecurity.isNotBlank() && serviceToken.isNotBlank()
}
