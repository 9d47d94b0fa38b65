/*
 * Holds a presenter, an itinerary and a membership status. When invoked with Unit, it tells the
 * presenter's view to continue with the itinerary's sort price and the prime-or-prime-mode flag.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.domain.entities.prime.PrimeMembershipStatus

internal class ResultsContainerPresenterPerformRequestToSummaryContinueFlowClosure(
    private val presenter: ResultsContainerPresenter,
    private val itinerary: FareItinerary,
    private val primeMembershipStatus: PrimeMembershipStatus,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        presenter.view.continueFlow(itinerary.price.sortPrice, primeMembershipStatus.isPrimeOrPrimeMode)
    }
}
