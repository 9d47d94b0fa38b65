/*
 * The plan to quote, with its ID, type, covered travelers, coverage detail and customer.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

data class PlanForQuoteRQ(
        val planID: String,
        val type: String,
        val coveredTravelers: List<CoveredTraveler>,
        val insCoverageDetail: InsCoverageDetail,
        val insuranceCustomer: InsuranceCustomer
)
