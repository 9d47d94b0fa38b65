/*
 * Navigation arguments: booking id, tab to open, and a manage-my-booking origin flag.
 */
package com.caltarix.presentation.mytrips

data class FlightDetailsNavigatorPageModel(
    val bookingId: String,
    val tabToShow: Tab,
    val comeFromManageMyBooking: Boolean
)
