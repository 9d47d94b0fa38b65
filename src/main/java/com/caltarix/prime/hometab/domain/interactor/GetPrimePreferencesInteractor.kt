/*
 * Fetches Prime preferences from the repository and falls back to PRIME mode when the fetch fails.
 * When the resolved mode is DEFAULT, it first clears stored Prime mode data.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.PrimePreferences
import com.caltarix.domain.entities.prime.PrimePreferencesMode
import com.caltarix.prime.hometab.domain.repository.PrimePreferencesRepository
import com.caltarix.prime.primemode.domain.interactors.ClearPrimeModeDataInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPrimePreferencesInteractor(
    private val primePreferencesRepository: PrimePreferencesRepository,
    private val clearPrimeModeDataInteractor: ClearPrimeModeDataInteractor
) : () -> PrimePreferences {

    override fun invoke(): PrimePreferences {
        val primePreferencesEither = primePreferencesRepository.getPrimePreferences()

        // A repository error does not reach the caller; it is replaced by PRIME mode.
        val prefs = when (primePreferencesEither) {
            is Either.Left -> {
                val mslError = primePreferencesEither.value
                PrimePreferences(mode = PrimePreferencesMode.PRIME)
            }
            is Either.Right -> primePreferencesEither.value
        }

        // Clearing happens only for a DEFAULT mode that came from the repository, since the
        // fallback is always PRIME.
        if (prefs.mode == PrimePreferencesMode.DEFAULT) {
            clearPrimeModeDataInteractor.invoke()
        }

        return prefs
    }

    /**
     * Runs the blocking invoke on the IO dispatcher for coroutine callers.
     */
    suspend fun await() = withContext(Dispatchers.IO) {
        invoke()
    }
}
