/*
 * Stores cookies in memory for the account client. Responses add them through saveFromResponse,
 * setCookie adds one by hand, and loadForRequest picks the ones a request may carry.
 */
package account

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.concurrent.CopyOnWriteArrayList

/** The account's cookies. Under the base-address setting its host gets every Xiaomi cookie. */
class XiaomiCookieJar : CookieJar {
    private val cookies = CopyOnWriteArrayList<Cookie>()

    /**
     * domain() makes a cookie that also matches every subdomain, with path /.
     */
    fun setCookie(name: String, value: String, domain: String) =
        add(Cookie.Builder().name(name).value(value).domain(domain).build())

    fun clear() = cookies.clear()

    private fun add(cookie: Cookie) {
        // One entry per name and domain: a newer cookie replaces the old one, whatever its path.
        cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain }
        cookies.add(cookie)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach(::add)

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Read on every request, so the property can change at run time. When it is unset, only
        // normal matching applies.
        val base = System.getProperty(Account.BASE_URL_PROPERTY)?.toHttpUrlOrNull()?.host
        return cookies.filter { it.matches(url) || url.host == base }
    }
}
