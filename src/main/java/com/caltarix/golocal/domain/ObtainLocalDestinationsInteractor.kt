/*
 * Fetches local destinations for the given iata. It adds the distance unit from the user's default
 * settings before delegating to the network call.
 */
package com.caltarix.golocal.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DistanceUnit
import com.caltarix.domain.entities.error.MslError

class ObtainLocalDestinationsInteractor(
    private val localDestinationsNetController:
        (String, String) -> Either<MslError, List<Destination>>,
    private val settingsController: DefaultSettingsController
) : (String) -> Either<MslError, List<Destination>> {

    override fun invoke(iata: String): Either<MslError, List<Destination>> {
        // Settings are read on every call; MILES sends "ml", and any other unit sends "km".
        val unit = when (settingsController.loadDefaultSettings().distanceUnit) {
            DistanceUnit.MILES -> ML
            else -> KM
        }
        return localDestinationsNetController.invoke(iata, unit)
    }

    companion object {
        private const val KM = "km"
        private const val ML = "ml"
    }

}
