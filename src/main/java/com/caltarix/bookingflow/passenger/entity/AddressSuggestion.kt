/*
 * Holds one address suggestion; any field left out defaults to an empty string.
 */
package com.caltarix.bookingflow.passenger.entity

class AddressSuggestion(
    val placeId: String? = "",
    val address: String? = "",
    val city: String? = ""
)
