/*
 * Forwards requests to clear prime mode data to the primemode interactor, which keeps the exposed
 * domain interface free of a dependency on that module.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedClearPrimeModeDataInteractor
import com.caltarix.prime.primemode.domain.interactors.ClearPrimeModeDataInteractor

internal class ExposedClearPrimeModeDataInteractorAdapter(
    private val clearPrimeModeDataInteractor: ClearPrimeModeDataInteractor
) : ExposedClearPrimeModeDataInteractor {

    override fun invoke() = clearPrimeModeDataInteractor.invoke()
}
