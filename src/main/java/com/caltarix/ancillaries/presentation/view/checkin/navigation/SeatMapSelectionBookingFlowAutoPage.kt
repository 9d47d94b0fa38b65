/*
 * Opens the seat map with SeatsMapViewPrePurchase as the destination screen.
 */
package com.caltarix.ancillaries.presentation.view.checkin.navigation

import com.caltarix.seats.view.SeatsMapViewPrePurchase

class SeatMapSelectionBookingFlowAutoPage(origin: Any) :
    SeatMapSelectionAutoPage(origin, SeatsMapViewPrePurchase::class.java)
