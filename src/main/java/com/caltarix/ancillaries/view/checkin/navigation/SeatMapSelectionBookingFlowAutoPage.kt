package com.caltarix.ancillaries.view.checkin.navigation

import com.caltarix.seats.view.SeatsMapViewPrePurchase

/**
 * Seat map navigation that opens the pre-purchase seat map screen from an Activity or Fragment.
 */
class SeatMapSelectionBookingFlowAutoPage(origin: Any) : SeatMapSelectionAutoPage(origin, SeatsMapViewPrePurchase::class.java)
