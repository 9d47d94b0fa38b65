package com.caltarix.data.net.helper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.core.preferences.EndpointsController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.net.helper.CookieStoreInterface
import java.net.HttpCookie
import java.net.URI

/**
 * The cookie store of the app's HTTP clients. Cookies are kept per host and saved in the cookie
 * preferences (the list of hosts under the cookie URIs, each host's cookies under its URI), so a
 * session survives a restart. Cookies can also be handed on to the front-end API's host, the
 * currently selected front-end endpoint.
 */
class HttpCookieStore(
    private val preferencesController: PreferencesControllerInterface,
    private val frontEndEndpointsController: () -> EndpointsController
) : CookieStoreInterface {

    private val gson = Gson()
    private val cookiesByUri: MutableMap<URI, MutableList<HttpCookie>> = LinkedHashMap()

    init {
        load()
    }

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie) {
        val cookieUri = cookieUri(uri, cookie)
        val cookies = cookiesByUri.getOrPut(cookieUri) { ArrayList() }
        cookies.removeAll { it.name.equals(cookie.name, true) && it.path == cookie.path }
        if (!cookie.hasExpired()) {
            cookies.add(cookie)
        }
        save(cookieUri)
    }

    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        val host = uri.host ?: return emptyList()
        return cookiesByUri.entries
            .filter { (cookieUri, _) -> cookieUri.host.equals(host, true) }
            .flatMap { (_, cookies) -> cookies }
            .plus(allCookies().filter { cookie -> cookie.domain != null && HttpCookie.domainMatches(cookie.domain, host) })
            .filter { cookie -> !cookie.hasExpired() }
            .distinct()
    }

    @Synchronized
    override fun getCookies(): List<HttpCookie> = allCookies().filter { !it.hasExpired() }

    @Synchronized
    override fun getURIs(): List<URI> = cookiesByUri.keys.toList()

    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        val targets = if (uri != null) listOfNotNull(cookiesByUri[cookieUri(uri, cookie)]) else cookiesByUri.values.toList()
        var removed = false
        targets.forEach { cookies -> removed = cookies.remove(cookie) || removed }
        if (removed) {
            cookiesByUri.keys.toList().forEach { save(it) }
        }
        return removed
    }

    @Synchronized
    override fun removeAll(): Boolean {
        val hadCookies = cookiesByUri.isNotEmpty()
        cookiesByUri.keys.forEach { preferencesController.removeCookies(it) }
        cookiesByUri.clear()
        preferencesController.removeCookieUris()
        return hadCookies
    }

    /**
     * Sets the cookie [name] with [value] for the front-end API's host.
     */
    @Synchronized
    override fun addCookieToFrontendApi(name: String, value: String) {
        val frontEndUri = frontEndUri() ?: return
        add(frontEndUri, HttpCookie(name, value).apply {
            domain = frontEndUri.host
            path = "/"
            version = 0
        })
    }

    /**
     * Gives the front-end API's host a copy of the cookie [name], when there is one.
     */
    @Synchronized
    override fun copyCookieToFrontendApi(name: String) {
        val cookie = getCookieByName(name) ?: return
        addCookieToFrontendApi(cookie.name, cookie.value)
    }

    @Synchronized
    override fun getCookieByName(name: String): HttpCookie? =
        getCookies().firstOrNull { it.name.equals(name, true) }

    private fun allCookies(): List<HttpCookie> = cookiesByUri.values.flatten()

    private fun frontEndUri(): URI? = try {
        URI(frontEndEndpointsController().endpointUrl).takeIf { it.host != null }
    } catch (e: Exception) {
        null
    }

    private fun cookieUri(uri: URI?, cookie: HttpCookie): URI {
        val host = cookie.domain?.trimStart('.') ?: uri?.host ?: ""
        return URI(uri?.scheme ?: "https", host, "/", null)
    }

    private fun load() {
        val uris = preferencesController.cookieUris ?: return
        uris.split(URI_SEPARATOR).filter { it.isNotEmpty() }.forEach { uriText ->
            val uri = URI(uriText)
            val stored = preferencesController.getCookies(uriText) ?: return@forEach
            val cookies: List<StoredCookie> = gson.fromJson(stored, object : TypeToken<List<StoredCookie>>() {}.type)
            cookiesByUri[uri] = cookies.map { it.toHttpCookie() }.filter { !it.hasExpired() }.toMutableList()
        }
    }

    private fun save(uri: URI) {
        val cookies = cookiesByUri[uri]
        if (cookies.isNullOrEmpty()) {
            cookiesByUri.remove(uri)
            preferencesController.removeCookies(uri)
        } else {
            preferencesController.saveCookies(uri, gson.toJson(cookies.map { StoredCookie.from(it) }))
        }
        if (cookiesByUri.isEmpty()) {
            preferencesController.removeCookieUris()
        } else {
            preferencesController.saveCookieUris(cookiesByUri.keys.joinToString(URI_SEPARATOR))
        }
    }

    /**
     * The saved form of a cookie. The expiry is kept as an instant, so a restored cookie keeps its
     * remaining life instead of starting over.
     */
    private data class StoredCookie(
        val name: String,
        val value: String?,
        val domain: String?,
        val path: String?,
        val expiresAt: Long?,
        val secure: Boolean,
        val httpOnly: Boolean,
        val version: Int
    ) {
        fun toHttpCookie() = HttpCookie(name, value).also { cookie ->
            cookie.domain = domain
            cookie.path = path
            cookie.maxAge = expiresAt?.let { (it - System.currentTimeMillis()) / 1000 } ?: -1
            cookie.secure = secure
            cookie.isHttpOnly = httpOnly
            cookie.version = version
        }

        companion object {
            fun from(cookie: HttpCookie) = StoredCookie(
                name = cookie.name,
                value = cookie.value,
                domain = cookie.domain,
                path = cookie.path,
                expiresAt = cookie.maxAge.takeIf { it >= 0 }?.let { System.currentTimeMillis() + it * 1000 },
                secure = cookie.secure,
                httpOnly = cookie.isHttpOnly,
                version = cookie.version
            )
        }
    }

    private companion object {
        const val URI_SEPARATOR = ","
    }
}
