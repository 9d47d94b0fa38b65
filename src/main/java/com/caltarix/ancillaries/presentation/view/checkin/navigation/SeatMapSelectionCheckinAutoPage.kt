/*
 * Opens the seat map with SeatsMapViewCheckin as the destination screen.
 */
package com.caltarix.ancillaries.presentation.view.checkin.navigation

import com.caltarix.seats.view.SeatsMapViewCheckin

class SeatMapSelectionCheckinAutoPage(origin: Any) :
    SeatMapSelectionAutoPage(origin, SeatsMapViewCheckin::class.java)
