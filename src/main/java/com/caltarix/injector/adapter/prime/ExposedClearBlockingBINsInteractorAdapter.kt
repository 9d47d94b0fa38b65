/*
 * Sends the exposed request to clear blocking BINs data straight to the domain interactor, adding
 * no state or behaviour of its own.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedClearBlockingBINsInteractor
import com.caltarix.prime.blockingbins.domain.interactors.ClearBlockingBINsInteractor

internal class ExposedClearBlockingBINsInteractorAdapter(
    private val clearBlockingBINsInteractor: ClearBlockingBINsInteractor
) : ExposedClearBlockingBINsInteractor {

    override fun invoke() = clearBlockingBINsInteractor.invoke()
}
