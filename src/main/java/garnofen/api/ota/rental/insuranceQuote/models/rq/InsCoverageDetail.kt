/*
 * Describes requested coverage: type, amount and currency, covered trips, and total trip cost.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

import java.util.ArrayList

data class InsCoverageDetail(
    val type: String,
    val currencyCode: String,
    val amount: String,
    val coveredTrips: ArrayList<CoveredTrip>,
    val totalTripCost: TotalTripCost
)
