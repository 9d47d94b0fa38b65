/*
 * Describes one leg by its departure time in milliseconds as a Long, its departure and destination
 * node ids, and a reference key.
 */
package com.caltarix.data.pricefreeze.model

data class Segment(
    val departureDateTimeInMillis: Long,
    val departureGeoNodeId: Int,
    val destinationGeoNodeId: Int,
    val referenceKey: String
)
