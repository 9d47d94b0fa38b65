/*
 * Holds a trip's start and end strings and its list of destinations.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

import java.util.ArrayList

data class CoveredTrip(
    val start: String,
    val end: String,
    val destinations: ArrayList<Destination>
)
