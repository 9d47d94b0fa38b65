/*
 * Wires the check-in seat selection screen: the presenter's view is wrapped in a check-in seat map
 * auto page, and the CMS provider and tracker interfaces are bound to their implementations.
 */
package com.caltarix.ancillaries.di.seatsselection

import com.caltarix.ancillaries.presentation.checkin.SeatSelectionPresenter
import com.caltarix.ancillaries.presentation.checkin.cms.SeatSelectionCmsProvider
import com.caltarix.ancillaries.presentation.checkin.cms.SeatSelectionCmsProviderImpl
import com.caltarix.ancillaries.presentation.checkin.tracker.SeatSelectionPresenterTracker
import com.caltarix.ancillaries.presentation.checkin.tracker.SeatSelectionPresenterTrackerImpl
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatMapSelectionCheckinAutoPage
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter
import com.caltarix.domain.navigation.AutoPage

class SeatsSelectionViewModule {

    /**
     * Returns the same AutoPage type as the booking-flow seat screen module but backs it with
     * SeatMapSelectionCheckinAutoPage, so callers see only the parameter type.
     */
    fun provideMapNavigatorPage(view: SeatSelectionPresenter.View): AutoPage<SeatSelectedParameter> {
        return SeatMapSelectionCheckinAutoPage(view)
    }

    interface Definitions {
        fun cmsProvider(impl: SeatSelectionCmsProviderImpl): SeatSelectionCmsProvider
        fun tracker(impl: SeatSelectionPresenterTrackerImpl): SeatSelectionPresenterTracker
    }
}
