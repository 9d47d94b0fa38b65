package garnofen.core.network

/**
 * The one setting that sends every garnofen client to another host, e.g. a stand-in server on this
 * machine: the system property "garnofen.host" ("http://localhost:8080"). Unset or blank, the
 * built-in production and test hosts stay as the environment picks them.
 */
object HostSetting {

    const val PROPERTY = "garnofen.host"

    /**
     * Swaps the scheme and host of [url] for the named host and keeps its path and query:
     * "https://otageo.vendor.example/a?b=1" becomes "http://localhost:8080/a?b=1".
     */
    @JvmStatic
    fun resolve(url: String): String {
        val host = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')
        if (host.isNullOrEmpty()) return url
        return url.replaceFirst(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*"), host)
    }
}
