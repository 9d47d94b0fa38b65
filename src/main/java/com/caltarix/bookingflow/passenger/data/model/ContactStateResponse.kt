/*
 * Carries one state's name and ISO code as returned by the data source.
 */
package com.caltarix.bookingflow.passenger.data.model

data class ContactStateResponse(
    val name: String,
    val isoCode: String
)
