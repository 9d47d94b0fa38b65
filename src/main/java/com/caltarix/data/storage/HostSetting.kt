package com.caltarix.data.storage

/**
 * The settings that send the app's clients to another host, e.g. a stand-in server on this
 * machine: the system properties "caltarix.msl.host" for the mobile API (the domain that
 * [DomainHelper] holds) and "caltarix.frontend.host" for the front-end GraphQL API (the
 * `front_end_url` that [FrontEndDomainHelper] reads), each a scheme and host such as
 * "http://localhost:8080". Unset or blank, the built-in URLs stay.
 */
object HostSetting {

    const val MSL_PROPERTY = "caltarix.msl.host"
    const val FRONT_END_PROPERTY = "caltarix.frontend.host"

    /**
     * Swaps the scheme and host of [url] for the host named by [property] and keeps its path and
     * query: "https://msl.example/mobile-api/" becomes "http://localhost:8080/mobile-api/".
     */
    @JvmStatic
    fun resolve(property: String, url: String): String {
        val host = System.getProperty(property)?.trim()?.trimEnd('/')
        if (host.isNullOrEmpty()) return url
        return url.replaceFirst(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*"), host)
    }
}
