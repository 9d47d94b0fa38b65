/*
 * Groups an insurance quote request's target, language, point of sale and plan.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

import garnofen.api.common.rq.Pos

data class InsuranceQuoteRQ(
        val target: String,
        val primaryLangID: String,
        val pos: Pos,
        val planForQuoteRQ: PlanForQuoteRQ
)
