/*
 * Exposes prime preferences through both a direct invoke and a suspending await. Each passes
 * straight through to the hometab interactor's method of the same name.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedGetPrimePreferencesInteractor
import com.caltarix.prime.hometab.domain.interactor.GetPrimePreferencesInteractor

internal class ExposedGetPrimePreferencesInteractorAdapter(
    private val getPrimePreferencesInteractor: GetPrimePreferencesInteractor,
) : ExposedGetPrimePreferencesInteractor {

    override fun invoke() = getPrimePreferencesInteractor.invoke()

    override suspend fun await() = getPrimePreferencesInteractor.await()
}
