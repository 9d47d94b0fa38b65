/*
 * Sends analytics for the Prime member tab: carousel and button interactions, the credit-card
 * widget, the pending-email card and the screen view. Most methods are single stateless calls to
 * the tracker controller, using the prime_subscriber_page category and the prime-s page suffix.
 * Carousel events go through a benefits-carousel tracker built on the same controller. The
 * credit-card widget is the only stateful part. Showing it stores the card and membership
 * statuses, and the later button click reuses those stored values. The widget-shown call must
 * therefore come before the click call.
 */
package com.caltarix.prime.hometab.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsCarouselTracker
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsCarouselTrackerImpl

class PrimeMemberViewTracker(
    private val trackerController: TrackerController
) : PrimeTabTracker {

    /**
     * This is built here from the same controller, so carousel events reach the same sink as the
     * direct calls.
     */
    private val primeBenefitsCarouselTracker: PrimeBenefitsCarouselTracker = PrimeBenefitsCarouselTrackerImpl(trackerController)
    /**
     * These hold the statuses from the last widget-shown call. They stay empty until that call
     * runs.
     */
    private var creditCardStatus = ""
    private var subscriptionStatus = ""

    override fun onCarouselPageChanged(position: Int) {
        // The carousel tracker gets the category and a ":prime-s" suffix to add to its own label.
        primeBenefitsCarouselTracker.trackCarouselPageChanged(position, PRIME_SUBSCRIBER_EVENT_LABEL, ":$PRIME_S")
    }

    override fun onCarouselCardClicked() {
        primeBenefitsCarouselTracker.trackCarouselPageClicked(PRIME_SUBSCRIBER_EVENT_LABEL, ":$PRIME_S")
    }

    override fun onSearchWithPrimeClicked() {
        trackerController.trackAnalyticsEvent(PRIME_SUBSCRIBER_EVENT_LABEL, SEARCH_BUTTON_EVENT, String.format(SEARCH_PRIME_LABEL, PRIME_S))
    }

    override fun onTermsAndConditionsClicked() {
        trackerController.trackAnalyticsEvent(PRIME_SUBSCRIBER_EVENT_LABEL, PRIME_INFORMATION_EVENT, String.format(TERMS_AND_CONDITIONS_PRIME_LABEL, PRIME_S))
    }

    fun onContactUsClicked() {
        trackerController.trackAnalyticsEvent(PRIME_SUBSCRIBER_EVENT_LABEL, CONTACT_US_EVENT, String.format(CONTACT_US_LABEL, PRIME_S))
    }

    fun onInfoButtonClicked() {
        trackerController.trackAnalyticsEvent(PRIME_SUBSCRIBER_EVENT_LABEL, PRIME_CC_WIDGET_EVENT, String.format(PRIME_INFO_LABEL, PRIME_S))
    }

    /**
     * The statuses are saved for the later CTA click as well as used now. For example, an expired
     * card on a valid membership gives "cc:expired_account:valid_pag:prime-s".
     */
    fun trackExpiredCreditCardWidgetShown(subscription: Membership, card: CreditCard?) {
        creditCardStatus = getCreditCardStatus(card)
        subscriptionStatus = getSubscriptionStatus(subscription)

        // String.replace is case-sensitive and replaces every match. Each template has exactly one
        // uppercase A and one B. Because the status words are lowercase, the second replace cannot
        // touch text inserted by the first.
        val analyticEvent = PRIME_CC_WIDGET_STATUS_LABEL
            .replace(CARD_STATUS_PLACEHOLDER, creditCardStatus)
            .replace(SUBSCRIPTION_STATUS_PLACEHOLDER, subscriptionStatus)

        trackerController.trackAnalyticsEvent(PRIME_SUBSCRIBER_EVENT_LABEL, PRIME_CC_WIDGET_EVENT, analyticEvent)
    }

    fun trackScreen() {
        trackerController.trackAnalyticsScreen(PRIME_SUBSCRIBER_SCREEN)
    }

    /**
     * This reuses the stored statuses without recomputing them. If it is called before the widget
     * was shown, both are empty and the label becomes "add_cc:_account:_pag:prime-s".
     */
    fun trackOnCreditCardCTAButtonClicked() {
        val analyticEvent = PRIME_CC_WIDGET_BUTTON_STATUS_EVENT
            .replace(CARD_STATUS_PLACEHOLDER, creditCardStatus)
            .replace(SUBSCRIPTION_STATUS_PLACEHOLDER, subscriptionStatus)

        trackerController.trackAnalyticsEvent(PRIME_SUBSCRIBER_EVENT_LABEL, PRIME_CC_WIDGET_EVENT, analyticEvent)
    }

    /**
     * Unlike the other events here, this one and the CTA below use prime_page as both category and
     * action, with the prime-ns suffix.
     */
    fun trackPendingEmailCardShown() {
        trackerController.trackAnalyticsEvent(
            PRIME_PAGE_EVENT_LABEL,
            PRIME_PAGE_EVENT_LABEL,
            String.format(PENDING_EMAIL_CONFIRMATION_WARNING, PRIME_NS)
        )
    }

    fun trackPendingEmailCardCtaClicked() {
        trackerController.trackAnalyticsEvent(
            PRIME_PAGE_EVENT_LABEL,
            PRIME_PAGE_EVENT_LABEL,
            String.format(PENDING_EMAIL_CONFIRMATION_CTA, PRIME_NS)
        )
    }

    fun trackLogInClicked() {
        trackerController.trackAnalyticsEvent(
            PRIME_SUBSCRIBER_EVENT_LABEL,
            LOG_IN_EVENT,
            String.format(LOG_IN_LABEL, PRIME_S)
        )
    }

    /**
     * This returns "valid" unless the membership reports itself expired.
     */
    private fun getSubscriptionStatus(membership: Membership): String =
        if (!membership.isExpired()) MEMBERSHIP_STATUS_VALID else MEMBERSHIP_STATUS_EXPIRED

    /**
     * A null card gives "none"; otherwise the card's own expiry flag picks "expired" or "valid".
     */
    private fun getCreditCardStatus(card: CreditCard?): String = card?.let {
        if (it.isExpired) CARD_STATUS_EXPIRED else CARD_STATUS_VALID
    } ?: CARD_STATUS_NONE

    private companion object {
        const val PRIME_SUBSCRIBER_EVENT_LABEL = "prime_subscriber_page"
        const val SEARCH_BUTTON_EVENT = "search_button"
        const val PRIME_CC_WIDGET_EVENT = "prime_cc_widget"
        const val PRIME_INFORMATION_EVENT = "prime_information"
        const val CONTACT_US_EVENT = "contact_information"
        /**
         * A and B are the placeholders that the replace calls above swap out. They are not literal
         * parts of the sent label.
         */
        const val PRIME_CC_WIDGET_BUTTON_STATUS_EVENT = "add_cc:A_account:B_pag:prime-s"
        const val PRIME_CC_WIDGET_STATUS_LABEL = "cc:A_account:B_pag:prime-s"
        const val CARD_STATUS_PLACEHOLDER = "A"
        const val SUBSCRIPTION_STATUS_PLACEHOLDER = "B"
        const val PRIME_PAGE_EVENT_LABEL = "prime_page"
        const val PENDING_EMAIL_CONFIRMATION_WARNING = "activate_acc_sce:log_pag:%1\$s"
        const val PENDING_EMAIL_CONFIRMATION_CTA = "activate_acc_email_sce:log_pag:%1\$s"
        const val SEARCH_PRIME_LABEL = "prime_search_pag:%1\$s"
        const val TERMS_AND_CONDITIONS_PRIME_LABEL = "prime_terms_conditions_pag:%1\$s"
        const val CONTACT_US_LABEL = "contact_us_click_pag:%1\$s"
        const val PRIME_S = "prime-s"
        const val PRIME_NS = "prime-ns"
        const val PRIME_INFO_LABEL = "prime_member_info_pag:%1\$s"
        const val MEMBERSHIP_STATUS_VALID = "valid"
        const val MEMBERSHIP_STATUS_EXPIRED = "expired"
        const val CARD_STATUS_EXPIRED = "expired"
        const val CARD_STATUS_VALID = "valid"
        const val CARD_STATUS_NONE = "none"
        const val PRIME_SUBSCRIBER_SCREEN = "/A_app/prime/subscribers/"
        const val LOG_IN_EVENT = "log_in"
        const val LOG_IN_LABEL = "prime_login_pag:%1\$s"
    }
}
