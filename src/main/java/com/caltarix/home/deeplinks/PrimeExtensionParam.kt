/*
 * Holds decrypted user data plus the required extension token for the extension welcome action.
 */
package com.caltarix.home.deeplinks

internal data class PrimeExtensionParam(
    val userName: String,
    val email: String?,
    val passwordlessToken: String?,
    val extensionToken: String
) : PrimeDeeplinkActionParam()
