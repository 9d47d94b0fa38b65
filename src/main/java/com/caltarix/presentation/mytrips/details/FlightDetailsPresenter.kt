/*
 * Presenter that hands the booking straight to its View to show the itinerary once flight details
 * are displayed.
 */
package com.caltarix.presentation.mytrips.details

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.presenter.BaseViewInterface

class FlightDetailsPresenter(private val view: View) {
    fun onFlightDetailsShown(booking: Booking) {
        view.showItinerary(booking)
    }

    interface View : BaseViewInterface {
        fun showItinerary(booking: Booking)
    }
}
