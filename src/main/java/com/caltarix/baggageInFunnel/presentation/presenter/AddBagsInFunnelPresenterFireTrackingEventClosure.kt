package com.caltarix.baggageInFunnel.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/** Runs the given tracking call inside a coroutine scope. */
internal class AddBagsInFunnelPresenterFireTrackingEventClosure(
    private val func: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; func runs synchronously and never suspends or launches.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        func()
    }
}
