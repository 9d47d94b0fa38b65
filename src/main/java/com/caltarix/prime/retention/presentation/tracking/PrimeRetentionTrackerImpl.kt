/*
 * Turns retention funnel events into analytics calls on the tracker controller. Screen views send
 * fixed paths. Click and segment events build their labels by replacing capital placeholder
 * letters in template constants with runtime values. Each template is filled by chained replace
 * calls, so a placeholder letter is substituted everywhere it occurs. The order of the calls
 * decides the result when an inserted value contains another placeholder letter.
 */
package com.caltarix.prime.retention.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController

private const val PRIME_RETENTION_FUNNEL_ALIAS = "prime_retention_funnel"
private const val PRIME_RETENTION_FUNNEL_NAG_ALIAS = "prime_retention_warning"
private const val KEEP_PRIME_NAG_ACTION = "keep-prime"
private const val CANCEL_PRIME_NAG_ACTION = "cancel-prime"
private const val SCREEN_FLIGHTS_PATH = "/A_app/prime/retention/days-left/"
private const val SCREEN_HOTELS_PATH = "/A_app/prime/retention/hotel-discount/"
private const val SCREEN_RETENTION_NAG_PATH = "/A_app/prime/retention/warning/"
private const val SCREEN_LOSE_BENEFITS_PATH = "/A_app/prime/retention/warning-losing-benefits/"
private const val LOSE_BENEFITS_SWITCH_LABEL = "retention-funnel_X:benefit-Y_pag:ret-losing-benefits"
private const val ACTION_NAME = "X"
private const val NAME_BENEFIT = "Y"
private const val LOSE_BENEFITS_ACTION = "prime_retention_losing_benefits"
private const val LOSE_BENEFITS_NAME = "prime_retention_benefits"
private const val LOSE_BENEFITS_MSG_NAME = "prime_retention_benefits_msg"
private const val LOSE_BENEFITS_SHOWN_LABEL = "retention-funnel_onload:benefits-msg_pag:ret-losing-benefits"
private const val LOSE_BENEFITS_NEXT_FUNNEL_LABEL = "prime_retention_funnel_A_pag:ret-losing-benefits"
private const val NEXT_PAGE_ACTION_NAME = "A"
private const val UPCOMING_FLIGHT_ALIAS = "retention_segment_user:A_flight:B_days:C"
private const val RECENT_PURCHASE_LABEL = "A"
private const val YES_NO_LABEL = "B"
private const val PRIME_SUBSCRIPTION_DAY_LABEL = "C"
private const val RETENTION_SEGMENT_NOT_AVAILABLE = "NA"
private const val CONFIGURATION_SCREEN = "configuration_screen"
private const val PRIME_RETENTION_SEGMENT_ALIAS = "prime_retention_segment"
private const val RETENTION_FUNNEL_BASE_TEXT = "prime_retention_funnel_Y_pag:X"
private const val CLICK_EVENT_Y_LABEL = "Y"
private const val CLICK_EVENT_X_LABEL = "X"
private const val NAG_FUNNEL_BASE_TEXT = "prime_retention_funnel_Y_flex:W_pag:X"
private const val EVENT_ACTION_Y_LABEL = "Y"
private const val NAG_FLEX_W_LABEL = "W"
private const val RETENTION_FUNNEL_X_LABEL = "X"
private const val YES = "yes"
private const val NO = "no"

class PrimeRetentionTrackerImpl(private val trackerController: TrackerController) : PrimeRetentionTracker {

    /**
     * Keep and cancel clicks share one implementation, and only the button text tells them apart
     * in the label. The category is used both as the event category and as the page part of the
     * label.
     */
    override fun trackOnKeepBenefitsClicked(category: String, button: String) {
        val label = getLabel(category, button)
        trackerController.trackAnalyticsEvent(category, PRIME_RETENTION_FUNNEL_ALIAS, label)
    }

    override fun trackOnCancelSubscriptionClicked(category: String, button: String) {
        val label = getLabel(category, button)
        trackerController.trackAnalyticsEvent(category, PRIME_RETENTION_FUNNEL_ALIAS, label)
    }

    /**
     * Nag clicks use a fixed category and differ only in the action word. For example, keep with
     * flex insurance yields
     * prime_retention_funnel_keep-prime_flex:yes_pag:prime_retention_warning.
     */
    override fun trackOnKeepBenefitsNagClicked(hasFlexInsurance: Boolean) {
        val label = getNagLabel(KEEP_PRIME_NAG_ACTION, getNagFlexLabel(hasFlexInsurance))
        trackerController.trackAnalyticsEvent(PRIME_RETENTION_FUNNEL_NAG_ALIAS, PRIME_RETENTION_FUNNEL_ALIAS, label)
    }

    override fun trackOnCancelSubscriptionNagClicked(hasFlexInsurance: Boolean) {
        val label = getNagLabel(CANCEL_PRIME_NAG_ACTION, getNagFlexLabel(hasFlexInsurance))
        trackerController.trackAnalyticsEvent(PRIME_RETENTION_FUNNEL_NAG_ALIAS, PRIME_RETENTION_FUNNEL_ALIAS, label)
    }

    override fun trackFlightsScreen() {
        trackerController.trackAnalyticsScreen(SCREEN_FLIGHTS_PATH)
    }

    override fun trackHotelsScreen() {
        trackerController.trackAnalyticsScreen(SCREEN_HOTELS_PATH)
    }

    override fun trackRetentionNagScreen() {
        trackerController.trackAnalyticsScreen(SCREEN_RETENTION_NAG_PATH)
    }

    override fun trackLoseBenefitsScreen() {
        trackerController.trackAnalyticsScreen(SCREEN_LOSE_BENEFITS_PATH)
    }

    /**
     * Action fills X before benefit fills Y. For example, action on and benefit hotels give
     * retention-funnel_on:benefit-hotels_pag:ret-losing-benefits.
     */
    override fun trackOnLoseBenefitsSwitchClicked(benefit: String, action: String) {
        val eventName = LOSE_BENEFITS_SWITCH_LABEL.replace(ACTION_NAME, action).replace(NAME_BENEFIT, benefit)
        trackerController.trackAnalyticsEvent(LOSE_BENEFITS_ACTION, LOSE_BENEFITS_NAME, eventName)
    }

    override fun trackOnLoseBenefitsWarningShown() {
        trackerController.trackAnalyticsEvent(LOSE_BENEFITS_ACTION, LOSE_BENEFITS_MSG_NAME, LOSE_BENEFITS_SHOWN_LABEL)
    }

    override fun trackOnLoseBenefitsNextPage(action: String) {
        // Only the capital A in the template is a placeholder, so action continue gives
        // prime_retention_funnel_continue_pag:ret-losing-benefits.
        val text = LOSE_BENEFITS_NEXT_FUNNEL_LABEL.replace(NEXT_PAGE_ACTION_NAME, action)
        trackerController.trackAnalyticsEvent(LOSE_BENEFITS_ACTION, PRIME_RETENTION_FUNNEL_ALIAS, text)
    }

    override fun trackOnRetentionFunnelStarted(hasUpcomingTrip: Boolean) {
        // B becomes yes or no, then A and C both become NA. A must be replaced before C is filled,
        // because the NA written for C contains an A that would otherwise turn into NNA. With a
        // trip the result is retention_segment_user:NA_flight:yes_days:NA.
        val text = UPCOMING_FLIGHT_ALIAS.replace(YES_NO_LABEL, getUpcomingFlightLabel(hasUpcomingTrip)).replace(RECENT_PURCHASE_LABEL, RETENTION_SEGMENT_NOT_AVAILABLE).replace(
            PRIME_SUBSCRIPTION_DAY_LABEL,
            RETENTION_SEGMENT_NOT_AVAILABLE
        )
        trackerController.trackAnalyticsEvent(CONFIGURATION_SCREEN, PRIME_RETENTION_SEGMENT_ALIAS, text)
    }

    /**
     * Fills Y with the action and then X with the name. For example, name hotels and action keep
     * give prime_retention_funnel_keep_pag:hotels.
     */
    private fun getLabel(name: String, action: String) = RETENTION_FUNNEL_BASE_TEXT.replace(CLICK_EVENT_Y_LABEL, action).replace(CLICK_EVENT_X_LABEL, name)

    /**
     * Fills the action, then the flex flag, then the page with the nag alias. The inserted action
     * words are lowercase, so the later replacements leave them intact.
     */
    private fun getNagLabel(eventAction: String, flexLabel: String) = NAG_FUNNEL_BASE_TEXT.replace(EVENT_ACTION_Y_LABEL, eventAction).replace(NAG_FLEX_W_LABEL, flexLabel).replace(RETENTION_FUNNEL_X_LABEL, PRIME_RETENTION_FUNNEL_NAG_ALIAS)

    private fun getNagFlexLabel(hasFlexInsurance: Boolean) = if (hasFlexInsurance) YES else NO

    private fun getUpcomingFlightLabel(hasUpcomingFlight: Boolean) = if (hasUpcomingFlight) YES else NO
}
