/*
 * Onboarding parameter with optional user data, where the subscription source defaults to
 * DEFAULT_SOURCE when omitted.
 */
package com.caltarix.home.deeplinks

internal data class PrimeOnboardingParam(
    val userName: String?,
    val email: String?,
    val passwordlessToken: String?,
    val subscriptionSource: SubscriptionSource = SubscriptionSource.DEFAULT_SOURCE
) : PrimeDeeplinkActionParam()
