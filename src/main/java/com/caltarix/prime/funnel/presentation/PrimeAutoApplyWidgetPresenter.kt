/*
 * On construction the presenter fetches the auto-apply status in the given coroutine scope. Only
 * an Applied status reaches the view, as a UI model mapped from its discount, and it is tracked as
 * shown. Clicks are only tracked and never change the view.
 */
package com.caltarix.prime.funnel.presentation

import com.caltarix.prime.funnel.domain.PrimeAutoApplyWidgetInteractor
import com.caltarix.prime.funnel.presentation.model.PrimeAutoApplyWidgetUiMapper
import com.caltarix.prime.funnel.tracking.PrimeAutoApplyWidgetTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrimeAutoApplyWidgetPresenter(
    coroutineScope: CoroutineScope,
    private val view: View,
    primeAutoApplyWidgetInteractor: PrimeAutoApplyWidgetInteractor,
    private val primeAutoApplyWidgetUiMapper: PrimeAutoApplyWidgetUiMapper,
    private val primeAutoApplyWidgetTracker: PrimeAutoApplyWidgetTracker
) {

    /**
     * If the scope is cancelled before await returns, the widget is never populated or tracked.
     */
    init {
        coroutineScope.launch {
            primeAutoApplyWidgetInteractor.await()
                .also { updateWidgetVisibility(it) }
        }
    }

    /**
     * Statuses other than Applied leave the view untouched and record no shown event.
     */
    internal fun updateWidgetVisibility(status: PrimeAutoApplyWidgetInteractor.PrimeAutoApplyWidgetStatus) {
        if (status is PrimeAutoApplyWidgetInteractor.PrimeAutoApplyWidgetStatus.Applied) {
            primeAutoApplyWidgetUiMapper.map(status.discount)
                .also { view.populateView(it) }
            primeAutoApplyWidgetTracker.trackOnAutoApplyWidgetShown()
        }
    }

    fun onWidgetClicked() {
        primeAutoApplyWidgetTracker.trackOnAutoApplyWidgetClicked()
    }

    interface View {
        fun populateView(model: PrimeAutoApplyWidgetUiMapper.PrimeAutoApplyWidgetUiModel)
    }
}
