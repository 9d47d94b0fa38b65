/*
 * Serializable location request; geoNodeId is declared in the body, so it stays out of equals and
 * copy.
 */
package com.caltarix.msl.model.flight.request

import java.io.Serializable

data class LocationRequest(
    val iataCode: String,
    val name: String
) : Serializable {
    var geoNodeId: Int? = null
}
