/*
 * Immutable, Serializable value for one leg: departure time in milliseconds, two node ids and a
 * key.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class Segment(
    val departureDateTimeInMillis: Long,
    val departureGeoNodeId: Int,
    val destinationGeoNodeId: Int,
    val referenceKey: String
) : Serializable
