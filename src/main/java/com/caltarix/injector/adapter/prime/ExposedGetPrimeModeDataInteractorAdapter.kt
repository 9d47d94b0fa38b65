/*
 * Delegates reads of prime mode data from the exposed domain interface to the primemode
 * interactor, with the return type inferred from it.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedGetPrimeModeDataInteractor
import com.caltarix.prime.primemode.domain.interactors.GetPrimeModeDataInteractor

internal class ExposedGetPrimeModeDataInteractorAdapter(
    private val getPrimeModeDataInteractor: GetPrimeModeDataInteractor
) : ExposedGetPrimeModeDataInteractor {

    override fun invoke() = getPrimeModeDataInteractor.invoke()
}
