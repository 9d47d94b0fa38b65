package garnofen.core.data.helpers

import java.util.Locale

/**
 * The countries the SDK can be set to: every ISO 3166 two-letter code.
 */
class CountriesHelper {

    /**
     * Case-sensitive: "IE" is supported, "ie" is not.
     */
    fun isSupported(code: String): Boolean = Locale.getISOCountries().contains(code)
}
