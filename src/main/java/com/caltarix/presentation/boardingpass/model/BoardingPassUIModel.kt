/*
 * Holds one boarding pass's details as ready-to-show strings, including the QR code content. It is
 * Serializable, so an instance can go anywhere Java serialization is needed.
 */
package com.caltarix.presentation.boardingpass.model

import java.io.Serializable

data class BoardingPassUIModel(
    val flightNumber: String,
    val departureAirportName: String,
    val departureAirportIataCode: String,
    val arrivalAirportName: String,
    val arrivalAirportIataCode: String,
    val boardingTime: String,
    val departureDate: String,
    val departureTime: String,
    val arrivalTime: String,
    val passengerName: String,
    val airline: String,
    val seat: String,
    val qrCode: String
) : Serializable
