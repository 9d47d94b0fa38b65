/*
 * Answers the seats library's A/B test questions by routing each flag to one of three controllers:
 * the seat map loading controller, the seat widget controller or the general ABTestController.
 * Nothing is cached, so every call reads the current flag from its source.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.data.ab.LoadingSeatMapABTestController
import com.caltarix.data.ab.SeatWidgetABTestController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.seats.ab.SeatsAbTestController

class SeatsAbTestControllerAdapter(
    private val loadSeatMapAbTestController: LoadingSeatMapABTestController,
    private val abTestController: ABTestController,
    private val seatWidgetABTestController: SeatWidgetABTestController
) : SeatsAbTestController {
    /**
     * Only this flag comes from the seat map loading experiment.
     */
    override fun shouldShowCustomLoading(): Boolean {
        return loadSeatMapAbTestController.shouldShowCustomLoading()
    }

    override fun shouldShowSeatSelectionBySection(): Boolean {
        return seatWidgetABTestController.shouldShowSeatSelectionBySection()
    }

    override fun shouldShowSeatTypeLegend(): Boolean {
        return seatWidgetABTestController.shouldShowSeatTypeLegend()
    }

    /**
     * The two interfaces spell the name differently (2pax versus 2Pax), so renaming one side does
     * not rename the other.
     */
    override fun shouldShowSeatWidgetsForMoreThan2pax(): Boolean {
        return seatWidgetABTestController.shouldShowSeatWidgetForMoreThan2Pax()
    }

    /**
     * The general controller is used only for the new icons flag.
     */
    override fun shouldShowNewIcons(): Boolean {
        return abTestController.showNewIcons()
    }

    override fun shouldScrollToCheapestSeat(): Boolean = seatWidgetABTestController.shouldScrollToCheapestSeat()
}
