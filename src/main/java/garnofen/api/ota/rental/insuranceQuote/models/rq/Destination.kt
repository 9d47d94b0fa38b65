/*
 * Wraps one destination country name listed within a CoveredTrip.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class Destination(
    val countryName: String
)
