/*
 * Describes a booked room by its number, its description and its counts of adults, infants and
 * children.
 */
package com.caltarix.domain.entities.mytrips

data class Room(
    val number: Int,
    val description: String,
    val adultsNumber: Int,
    val infantsNumber: Int,
    val childNumber: Int
)
