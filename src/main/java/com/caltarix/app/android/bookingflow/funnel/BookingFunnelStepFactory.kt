/*
 * Maps a booking funnel step to the screen that shows it, or to null when this factory has no
 * screen for that step.
 */
package com.caltarix.app.android.bookingflow.funnel

import com.caltarix.domain.entities.Step
import com.caltarix.prime.ancillary.view.PrimeAncillaryFragment
import com.caltarix.supportpack.di.SupportPackInjector
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep

class BookingFunnelStepFactory(
    private val supportPackInjector: SupportPackInjector,
    private val ancillariesSeatScreenView: BookingFunnelStep
) {
    /**
     * PRIME_ANCILLARY builds a new fragment on each call, while SEATS returns the one instance
     * given to the constructor every time.
     */
    fun getBookingFunnelStepScreen(step: Step): BookingFunnelStep? =
        when (step) {
            Step.PRIME_ANCILLARY -> PrimeAncillaryFragment.newInstance()
            Step.SUPPORT_PACK -> supportPackInjector.provideSupportPackScreen()
            Step.SEATS -> ancillariesSeatScreenView
            else -> null
        }
}
