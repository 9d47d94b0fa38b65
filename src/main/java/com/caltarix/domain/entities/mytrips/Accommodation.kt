/*
 * Immutable record of one booked stay: location, contact details, stay dates, guest and room
 * counts, rating and optional image and coordinates.
 */
package com.caltarix.domain.entities.mytrips

import java.time.ZonedDateTime

/**
 * numberOfRooms is stored separately from rooms and is not checked against rooms.size; boardType
 * defaults to BoardType.UN.
 */
data class Accommodation(
    val identifier: String,
    val status: String,
    val rooms: List<Room>,
    val accommodationDescription: String,
    val city: String,
    val address: String,
    val postalCode: String,
    val phoneNumber: String,
    val mailContact: String,
    val countryCode: String,
    val countryName: String,
    val checkInDate: ZonedDateTime,
    val checkOutDate: ZonedDateTime,
    val numberOfRooms: Int,
    val numberOfAdults: Int,
    val numberOfChildren: Int,
    val numberOfInfants: Int,
    val accommodationName: String,
    val checkIn: String,
    val checkOut: String,
    val stars: Float,
    val image: Image?,
    val coordinates: Coordinates?,
    val boardType: BoardType = BoardType.UN
) {
    /**
     * Adds all three guest counts, so 2 adults, 1 child and 1 infant give 4.
     */
    fun totalGuests() = numberOfAdults + numberOfChildren + numberOfInfants
}
