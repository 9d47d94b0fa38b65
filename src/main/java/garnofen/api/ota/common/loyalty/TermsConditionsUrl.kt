/*
 * Pairs one language with its terms-and-conditions URL, and neither value may be null.
 */
package garnofen.api.ota.common.loyalty

import androidx.annotation.Keep

@Keep
data class TermsConditionsUrl(
    val language: String,
    val url: String
)
