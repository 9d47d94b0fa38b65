/*
 * Holds the flat values CrossSellMapper reads from one booking. The dates are Long values, and
 * hotelsUrl may remain null.
 */
package com.caltarix.presentation.xsell.model

data class CrossSellUiModel(
    val arrivalCityCode: String,
    val arrivalAirportCode: String,
    val arrivalDate: Long,
    val arrivalDateLastLeg: Long,
    val departureDate: Long,
    val numberOfKids: Int,
    val numberOfAdults: Int,
    val countTravellers: Int,
    val tripType: String,
    val hotelsUrl: String?
)
