/*
 * Holds a deeplink and an optional referrer, which defaults to null.
 */
package com.caltarix.onboarding.presentation.presenters.model

data class DeeplinkExtraParams(val deeplink: String, val referrer: String? = null)
