/*
 * Holds one traveler's relation, name and code for an insurance quote request.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class CoveredTraveler(
    val relation: String,
    val givenName: String,
    val surname: String,
    val code: String
)
