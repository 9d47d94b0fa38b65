/*
 * Sends fixed analytics events for the auto-apply widget and records the CD31 subscriber status.
 * The two non-overridden methods report when the pay-page banner is shown or clicked. The
 * overridden methods come from ExposedPrimeAutoApplyTracker: one logs an apply event on the pax
 * page, and two pass SUBSCRIBER or NON_SUBSCRIBER to SavePrimeCD31Interactor. No state is kept
 * between calls.
 */
package com.caltarix.prime.funnel.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.prime.ExposedPrimeAutoApplyTracker
import com.caltarix.domain.entities.prime.PrimeCD31
import com.caltarix.prime.common.domain.interactor.SavePrimeCD31Interactor

class PrimeAutoApplyWidgetTracker(
    private val trackerController: TrackerController,
    private val savePrimeCD31Interactor: SavePrimeCD31Interactor
) : ExposedPrimeAutoApplyTracker {

    fun trackOnAutoApplyWidgetShown() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime_mem_disc_banner",
            "shown_mem_disc_pag:pay"
        )
    }

    fun trackOnAutoApplyWidgetClicked() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime_mem_disc_banner",
            "know_more_mem_disc_pag:pay"
        )
    }

    /**
     * Unlike the two widget events above, this event uses the pax page category and label.
     */
    override fun trackOnPrimeUserAutoApplied() {
        trackerController.trackAnalyticsEvent(
            "flights_pax_page",
            "prime_mem_disc",
            "mem_disc_apply_pag:pax"
        )
    }

    override fun trackSubscriberCD31() {
        savePrimeCD31Interactor.invoke(PrimeCD31.SUBSCRIBER)
    }

    override fun trackNonSubscriberCD31() {
        savePrimeCD31Interactor.invoke(PrimeCD31.NON_SUBSCRIBER)
    }
}
