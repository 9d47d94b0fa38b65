/*
 * Loads Prime preferences from the network, keyed by the device's unique id, and returns them as
 * an Either. A locally stored debug flag can override the outcome.
 */
package com.caltarix.prime.hometab.data.repository

import com.caltarix.data.configuration.UUIDRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.PrimePreferences
import com.caltarix.domain.entities.prime.PrimePreferencesMode
import com.caltarix.prime.hometab.domain.repository.PrimePreferencesRepository
import com.caltarix.prime.primemode.data.controllers.PrimePreferencesNetController

internal class PrimePreferencesRepositoryImpl(
    private val primePreferencesNetController: PrimePreferencesNetController,
    private val preferencesController: PreferencesControllerInterface,
    private val uuidRepository: UUIDRepository
) : PrimePreferencesRepository {
    /**
     * The network request is made before the flag is read, so it runs even when the override
     * applies.
     */
    override fun getPrimePreferences(): Either<MslError, PrimePreferences> {
        val primePreferencesResult = primePreferencesNetController.getPrimePreferences(
            uuidRepository.getUniqueId()
        )
        // When the PrimeModeDebug boolean preference is true, the network result is ignored and
        // PRIME mode is returned.
        return if (preferencesController.getBooleanValue(PRIME_MODE_DEBUG, false)) {
            PrimePreferences(mode = PrimePreferencesMode.PRIME).toRight()
        } else {
            // Converts the Result into an Either: success becomes Right with the preferences, and
            // failure becomes Left with its error.
            if (primePreferencesResult.isSuccess()) {
                primePreferencesResult.get().toRight()
            } else {
                primePreferencesResult.getError().toLeft()
            }
        }
    }

    companion object {
        private const val PRIME_MODE_DEBUG = "PrimeModeDebug"
    }
}
