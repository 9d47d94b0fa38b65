/*
 * Loads the retention flow type on the IO dispatcher, records the funnel start, then gives the
 * view a UI model mapped from that type. The work runs in the view's scope, so cancelling that
 * scope cancels the load. The returned Job lets callers wait for the work or cancel it.
 */
package com.caltarix.prime.retention.view

import com.caltarix.domain.core.Either
import com.caltarix.prime.retention.domain.GetRetentionFlowTypeInteractor
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType
import com.caltarix.prime.retention.presentation.model.PrimeRetentionContainerUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionContainerUiModel
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrimeRetentionContainerPresenter(
    private val view: View,
    private val uiMapper: PrimeRetentionContainerUiMapper,
    private val primeRetentionTracker: PrimeRetentionTracker,
    private val getRetentionFlowTypeInteractor: GetRetentionFlowTypeInteractor,
    private val viewScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {

    fun initPresenter(): Job = viewScope.launch {
        val type = when (val either = withContext(ioDispatcher) { getRetentionFlowTypeInteractor.invoke() }) {
            is Either.Left -> PrimeRetentionFlowType.DEFAULT // any error falls back to the default flow
            is Either.Right -> either.value
        }
        // Only UPCOMING_TRIP counts as a trip, so a failed lookup, mapped to DEFAULT, is tracked
        // as no.
        primeRetentionTracker.trackOnRetentionFunnelStarted(type == PrimeRetentionFlowType.UPCOMING_TRIP)
        view.populateView(uiMapper.map(type))
    }

    interface View {
        fun populateView(uiModel: PrimeRetentionContainerUiModel)
    }
}
