/*
 * Sends analytics for the subscription-cancellation and auto-renewal actions on the configuration
 * screen. Each method makes one call to the tracker controller with no shared state. Every event
 * uses the configuration_screen category, with one of two actions and a fixed or formatted label.
 * The finished step records a screen view instead of an event.
 */
package com.caltarix.prime.hometab.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController

class PrimeCancellationTracker(
    private val trackerController: TrackerController,
) {

    fun trackEnableAutoRenewalSubscriptionClicked() {
        trackerController.trackAnalyticsEvent(CONFIGURATION_SCREEN_CATEGORY, PRIME_INFORMATION_LABEL, PRIME_SUBSCRIPTION_EVENT_LABEL)
    }

    /**
     * This pairs the cancel-subscription action with the renew-on-load label, while the renew
     * click above uses the information action.
     */
    fun trackEnableAutoRenewalSubscriptionShown() {
        trackerController.trackAnalyticsEvent(CONFIGURATION_SCREEN_CATEGORY, PRIME_CANCEL_SUBSCRIPTION_LABEL, PRIME_AUTORENEWAL_EVENT_LABEL)
    }

    fun trackCancelSubscriptionTextClicked() {
        trackerController.trackAnalyticsEvent(CONFIGURATION_SCREEN_CATEGORY, PRIME_INFORMATION_LABEL, PRIME_CANCEL_EVENT_LABEL)
    }

    /**
     * The flag fills the %1$s slot with "yes" or "no". For example, true gives
     * "prime_cancel_close_flex:yes_pag:configuration_screen".
     */
    fun trackCancelSubscriptionDialogCloseClicked(isFlexSelected: Boolean) {
        val analyticEvent = String.format(PRIME_CANCEL_EVENT_CLOSE_LABEL, if (isFlexSelected) "yes" else "no")
        trackerController.trackAnalyticsEvent(CONFIGURATION_SCREEN_CATEGORY, PRIME_CANCEL_SUBSCRIPTION_LABEL, analyticEvent)
    }

    /**
     * This uses the same yes/no rule as the close event, applied to the confirm template.
     */
    fun trackCancelSubscriptionDialogCancelClicked(isFlexSelected: Boolean) {
        val analyticEvent = String.format(PRIME_CANCEL_EVENT_CANCEL_LABEL, if (isFlexSelected) "yes" else "no")
        trackerController.trackAnalyticsEvent(CONFIGURATION_SCREEN_CATEGORY, PRIME_CANCEL_SUBSCRIPTION_LABEL, analyticEvent)
    }

    /**
     * This records a screen path rather than an event, so it appears as a page view.
     */
    fun trackCancelSubscriptionFinished() {
        trackerController.trackAnalyticsScreen(CANCELLATION_SUCCESS)
    }

    private companion object {
        const val CONFIGURATION_SCREEN_CATEGORY = "configuration_screen"
        const val PRIME_CANCEL_SUBSCRIPTION_LABEL = "prime_cancel_subscription"
        const val PRIME_INFORMATION_LABEL = "prime_information"
        const val PRIME_CANCEL_EVENT_LABEL = "prime_cancel-subscription_pag:configuration_screen"
        const val PRIME_AUTORENEWAL_EVENT_LABEL = "prime_renew-subscription_onload_pag:configuration_screen"
        /**
         * In these templates, %1$s is the positional slot that String.format fills with the yes/no
         * value.
         */
        const val PRIME_CANCEL_EVENT_CLOSE_LABEL = "prime_cancel_close_flex:%1\$s_pag:configuration_screen"
        const val PRIME_CANCEL_EVENT_CANCEL_LABEL = "prime_cancel_confirm_flex:%1\$s_pag:configuration_screen"
        const val PRIME_SUBSCRIPTION_EVENT_LABEL = "prime_renew-subscription_click_pag:configuration_screen"
        const val CANCELLATION_SUCCESS = "/A_app/prime/retention/cancellation-success/"
    }
}
