/*
 * Reports blocking-bins credit-card messages to analytics, with labels that carry how many times a
 * risky or an expiring error has been shown. Two counters live in the instance and grow only when
 * the matching error event fires. The eligible-message events read those counters without changing
 * them. The category depends on origin: PAYMENT maps to flights_pay_page and any other origin to
 * flights_add_card.
 */
package com.caltarix.prime.funnel.tracking

import com.caltarix.domain.common.tracking.BlockingBinsTrackingOrigin
import com.caltarix.domain.common.tracking.TrackerController

class PrimeBlockingBinsTracker(
    private val trackerController: TrackerController
) {

    /**
     * Both counters start at zero for each tracker instance and are never reset here, so label
     * numbers add up over the instance's whole lifetime.
     */
    private var riskyAttempts = 0
    private var expiringAttempts = 0

    fun trackRiskyCreditCardShown(origin: BlockingBinsTrackingOrigin) {
        // The counter is incremented before the label is formatted, so the first risky error is
        // labelled ccard_risky_inline_error_time:1.
        riskyAttempts++
        trackerController.trackAnalyticsEvent(
            getBlockingBinsCategory(origin),
            "payment_details_error",
            formatLabelWithAttempts("ccard_risky_inline_error_time:X")
        )
    }

    fun trackExpiringCreditCardShown(origin: BlockingBinsTrackingOrigin) {
        expiringAttempts++
        trackerController.trackAnalyticsEvent(
            getBlockingBinsCategory(origin),
            "payment_details_error",
            formatLabelWithAttempts("ccard_expiring_inline_error_time:X")
        )
    }

    /**
     * Reads riskyAttempts without incrementing it; after two risky errors, for example, this label
     * becomes ccard_eligible_prime_risky_time:2.
     */
    fun trackEligibleCreditCardShown(origin: BlockingBinsTrackingOrigin) {
        trackerController.trackAnalyticsEvent(
            getBlockingBinsCategory(origin),
            "payment_details_msg",
            formatLabelWithAttempts("ccard_eligible_prime_risky_time:X")
        )
    }

    fun trackEligibleExpiringDateShown(origin: BlockingBinsTrackingOrigin) {
        trackerController.trackAnalyticsEvent(
            getBlockingBinsCategory(origin),
            "payment_details_msg",
            formatLabelWithAttempts("ccard_eligible_prime_expiring_time:X")
        )
    }

    private fun getBlockingBinsCategory(origin: BlockingBinsTrackingOrigin): String =
        if (origin == BlockingBinsTrackingOrigin.PAYMENT) "flights_pay_page" else "flights_add_card"

    // "X" is replaced by the attempt counter matching the label's kind (risky or expiring)
    private fun formatLabelWithAttempts(label: String): String =
        if (label == "ccard_risky_inline_error_time:X" ||
            label == "ccard_eligible_prime_risky_time:X"
        ) {
            label.replace("X", riskyAttempts.toString())
        } else {
            // Any label that is not one of the two risky labels takes expiringAttempts, including
            // both expiring labels.
            label.replace("X", expiringAttempts.toString())
        }

}
