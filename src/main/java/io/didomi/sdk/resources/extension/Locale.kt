/*
 * Builds a locale code: an empty string when there is no language, otherwise the language, with a
 * dash and the country added when a country is set.
 */
package io.didomi.sdk.resources.extension

import java.util.Locale

@JvmSynthetic
internal fun Locale.toLocaleCode(): String {
    return if (this.language.isBlank()) {
        ""
    } else if (this.country.isBlank()) {
        this.language
    } else {
        this.language + "-" + this.country
    }
}
