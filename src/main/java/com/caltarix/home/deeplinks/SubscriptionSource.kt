/*
 * Pairs each subscription source with the raw query value that deeplinks are compared against.
 */
package com.caltarix.home.deeplinks

internal enum class SubscriptionSource(val value: String) {
    DEFAULT_SOURCE("default"),
    FREE_TRIAL_SOURCE("freetrial")
}
