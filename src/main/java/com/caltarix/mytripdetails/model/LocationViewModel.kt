/*
 * A place shown for one end of a section; cityIataCode may hold the airport code instead.
 */
package com.caltarix.mytripdetails.model

data class LocationViewModel(
    val name: String,
    val cityIataCode: String,
    val cityName: String
)
