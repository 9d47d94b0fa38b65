/*
 * Reads cookie values by name from a shared CookieStore and can empty that store.
 */
package com.caltarix.dataodigeo.cookies

import com.caltarix.domain.data.cookies.CookieController
import java.net.CookieStore
import java.net.HttpCookie

class HttpCookieController(private val cookieStore: CookieStore) : CookieController {

    /**
     * The lookup ignores case and takes the first matching cookie; no match gives an empty string.
     */
    @Synchronized
    override fun getValue(key: String): String =
        cookieStore.cookies.firstOrNull { cookie: HttpCookie -> cookie.name.equals(key, true) }
            ?.let { httpCookie -> httpCookie.value!! } ?: ""

    override fun clearCookies() {
        cookieStore.removeAll()
    }
}
