package com.caltarix.dataodigeo.ancillaries.get.models

/**
 * One cabin of a seat map: its printed rows, its map rows and the seats on them.
 */
data class Cabin(
    val floor: Int,
    val firstSeatsRow: Int,
    val lastSeatsRow: Int,
    val seatMapRowFrom: Int,
    val seatMapRowTo: Int,
    val columnDistribution: List<String>,
    val seats: List<Seat>
)
