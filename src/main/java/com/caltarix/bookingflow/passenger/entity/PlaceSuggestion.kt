/*
 * Holds the location and phone-prefix details that belong to one place suggestion.
 */
package com.caltarix.bookingflow.passenger.entity

class PlaceSuggestion(
    val zip: String,
    val city: String,
    val state: String,
    val countryCode: String,
    val countryName: String,
    val phonePrefix: String
)
