/*
 * A no-argument callback that, when invoked, makes the presenter clear its dual-price selection.
 */
package com.caltarix.presentation.bookingflow.results

internal class ResultsContainerPresenterPerformRequestToSummaryClearDualPriceClosure(private val presenter: ResultsContainerPresenter) : () -> Unit {
    override fun invoke() {
        presenter.clearDualPriceSelectionInteractor()
    }
}
