/*
 * Prime extension deeplink parameters: user name and extension token are required, email and
 * passwordless token may be null.
 */
package com.caltarix.domain.deeplinks

data class PrimeExtensionParam(
    val userName: String,
    val email: String?,
    val passwordlessToken: String?,
    val extensionToken: String
) : PrimeDeeplinkActionParam()
