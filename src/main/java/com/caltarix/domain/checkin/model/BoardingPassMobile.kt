/*
 * Holds the display values of one mobile boarding pass: the QR code's path and URL, the flight,
 * the departure and arrival airports and times, the carrier, the passenger and the seat. Every
 * value is a non-null string and is stored as given.
 */
package com.caltarix.domain.checkin.model

data class BoardingPassMobile(val qrPath: String,
                              val qrUrl: String,
                              val flightName: String,
                              val departureAirportIata: String,
                              val departureAirportName: String,
                              val departureDate: String,
                              val departureTime: String,
                              val boardingTime: String,
                              val arrivalAirportIata: String,
                              val arrivalAirportName: String,
                              val arrivalTime: String,
                              val carrierName: String,
                              val passengerName: String,
                              val seat: String)
