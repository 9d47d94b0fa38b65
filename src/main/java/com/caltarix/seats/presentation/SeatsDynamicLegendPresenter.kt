/*
 * Shows a legend of seat types. `loadSeatsTypes` stores the legend, sets the title and tells the
 * aircraft listener whether to show the legend. `configLegendContent` then clears the view and
 * adds one entry per recognised type, in legend order. It must come after `loadSeatsTypes`,
 * because it reads the stored legend.
 */
package com.caltarix.seats.presentation

import com.caltarix.domain.entities.ancillaries.seats.Legend
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.presentation.cms.SeatsDynamicLegendCmsProvider
import com.caltarix.seats.view.AircraftView

class SeatsDynamicLegendPresenter(
    private val view: View,
    private val cmsProvider: SeatsDynamicLegendCmsProvider,
    private val seatsAbTestController: SeatsAbTestController,
) {

    /**
     * Set only by `loadSeatsTypes`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var currLegend: Legend

    fun loadSeatsTypes(legend: Legend, listener: AircraftView.OnAircraftViewListener) {
        currLegend = legend
        view.setTitle(cmsProvider.getTitle().toString())
        // Both conditions must hold: a legend with a single type stays hidden even when the A/B
        // check passes.
        listener.seatsLegendVisibility(
            show = seatsAbTestController.shouldShowSeatTypeLegend() && legend.types.size >= 2,
        )
    }

    fun configLegendContent() {
        // The view is cleared before entries are added, so each call rebuilds from `currLegend`.
        cleanLegend()
        // Types other than the five handled ones add nothing. A type listed twice adds two
        // entries.
        currLegend.types.forEach { type ->
            when (type) {
                SeatType.SMART_CHOICE -> this.view.showCheapestOption(cmsProvider.getSmartChoiceTitle())
                SeatType.STANDARD -> this.view.showStandardOption(cmsProvider.getStandardTitle())
                SeatType.EXTRA_LEG -> this.view.showExtraLargeOption(cmsProvider.getExtraLegTitle())
                SeatType.PREFERRED -> this.view.showMostPopularOption(cmsProvider.getMostPopularTitle())
                SeatType.UNAVAILABLE -> this.view.showNotAvailableOption(cmsProvider.getNotAvailableTitle())
                else -> {}
            }
        }
    }

    private fun cleanLegend() {
        view.cleanLegend()
    }

    interface View {
        fun setTitle(title: String)
        fun showExtraLargeOption(title: CharSequence)
        fun showCheapestOption(title: CharSequence)
        fun showMostPopularOption(title: CharSequence)
        fun showNotAvailableOption(title: CharSequence)
        fun showStandardOption(title: CharSequence)
        fun cleanLegend()
        fun showLegend()
    }
}
