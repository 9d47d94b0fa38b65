package com.caltarix.presentation.bookingflow.passenger.resource

/**
 * Drawable resources of the passenger step.
 */
interface ResourceProvider {
    val infantIcon: Int
    val propensityBaggageIcon: Int
    val seatsCancelIcon: Int
}
