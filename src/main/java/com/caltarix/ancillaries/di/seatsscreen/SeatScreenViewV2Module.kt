/*
 * Wires the newer seat screen: it wraps the seat screen view in a booking-flow seat map auto page,
 * and binds the CMS provider and page tracking interfaces to their implementations.
 */
package com.caltarix.ancillaries.di.seatsscreen

import com.caltarix.ancillaries.presentation.seatscreen.SeatScreenPresenter
import com.caltarix.ancillaries.presentation.seatscreen.cms.SeatScreenCmsProvider
import com.caltarix.ancillaries.presentation.seatscreen.cms.SeatScreenCmsProviderImpl
import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatPageTracking
import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatPageTrackingImpl
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatMapSelectionBookingFlowAutoPage
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter
import com.caltarix.domain.navigation.AutoPage

class SeatScreenViewV2Module {

    /**
     * Each call makes a new SeatMapSelectionBookingFlowAutoPage around the given view, and callers
     * see it only as an AutoPage of SeatSelectedParameter.
     */
    fun provideMapNavigatorPage(view: SeatScreenPresenter.View): AutoPage<SeatSelectedParameter> {
        return SeatMapSelectionBookingFlowAutoPage(view)
    }

    interface Definitions {
        fun cmsProvider(impl: SeatScreenCmsProviderImpl): SeatScreenCmsProvider
        fun seatPageTracking(impl: SeatPageTrackingImpl): SeatPageTracking
    }
}
