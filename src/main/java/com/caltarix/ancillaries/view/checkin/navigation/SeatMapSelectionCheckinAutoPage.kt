package com.caltarix.ancillaries.view.checkin.navigation

import com.caltarix.seats.view.SeatsMapViewCheckin

/**
 * Seat map navigation that opens the check-in seat map screen from an Activity or Fragment.
 */
class SeatMapSelectionCheckinAutoPage(origin: Any) : SeatMapSelectionAutoPage(origin, SeatsMapViewCheckin::class.java)
