/*
 * A trip cost given as a currency code and an amount kept as a String.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class TotalTripCost(
        val currencyCode: String,
        val amount: String
)
