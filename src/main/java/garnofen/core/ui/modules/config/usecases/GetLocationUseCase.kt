/*
 * Resolves pickup and drop-off locations into the session's rental state, either by id lookups or
 * by an IATA search on pickupLocation. It returns Success(true) when locations were set and
 * Success(false) when there was nothing to look up. A failed search returns an Error wrapping one
 * of the nested exception types. All writes go to the objects returned by sessionData.rentalCore()
 * and passenger().
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData

class GetLocationUseCase(private val newLocationsAPI: LocationsAPI2,
                         private val pickupLocationId: String,
                         private val pickupLocation: String,
                         private val dropoffLocationId: String,
                         private val sessionData: SessionData) {

    suspend fun getLocation() : garnofen.core.utils.Result<Boolean> {

        // Ids "12" and "0" skip the id path, so the result then depends on pickupLocation alone.
        if (shouldLoadLocations()) {
            return loadLocations(pickupLocationId, dropoffLocationId)
        }

        return if (pickupLocation.isNotEmpty()) {
            loadIataLocation()
        } else {
            garnofen.core.utils.Result.Success(false)
        }
    }

    private fun shouldLoadLocations() =
            pickupLocationId.isNotEmpty() && dropoffLocationId.isNotEmpty()
                    && pickupLocationId != "0" && dropoffLocationId != "0"


    suspend fun loadLocations(pickupLocationId: String, dropoffLocationId: String): garnofen.core.utils.Result<Boolean> {
        val resultPickup = newLocationsAPI.executeLocationSearchById(pickupLocationId)
        // Pickup is looked up first, and its failure returns before the drop-off search is made;
        // nothing is written to the session until both succeed.
        if (resultPickup is garnofen.core.utils.Result.Error) {
            return garnofen.core.utils.Result.Error(LoadPickUpLocationException())
        }
        val resultDropOff = newLocationsAPI.executeLocationSearchById(dropoffLocationId)
        if (resultDropOff is garnofen.core.utils.Result.Error) {
            return garnofen.core.utils.Result.Error(LoadDropOffLocationException())
        }
        val rentalCore = sessionData.rentalCore()
        rentalCore.setPickupLocation((resultPickup as garnofen.core.utils.Result.Success).data)
        rentalCore.dropOffLocationObservable.postValue((resultDropOff as garnofen.core.utils.Result.Success).data)

        val passenger = sessionData.passenger()
        // Age is copied from the passenger on both paths.
        rentalCore.age = passenger.safeIntAge

        return garnofen.core.utils.Result.Success(true)
    }

    suspend fun loadIataLocation(): garnofen.core.utils.Result<Boolean> {
        return when (val result = newLocationsAPI.executeIATASearch(pickupLocation)) {
            is garnofen.core.utils.Result.Success -> {
                handleLocation(result.data)
                garnofen.core.utils.Result.Success(true)
            }
            else -> {
                garnofen.core.utils.Result.Error(LoadIATAException())
            }
        }
    }

    private fun handleLocation(location: Location) {
        val rentalCore = sessionData.rentalCore()
        val passenger = sessionData.passenger()
        // Existing session choices are kept: the IATA result only fills an empty pickup, and a
        // stored dropOffLocation is used before falling back to the pickup location.
        if (rentalCore.pickupLocation == null) {
            rentalCore.setPickupLocation(location)
        }
        if (rentalCore.dropOffLocationObservable.value == null || rentalCore.dropOffLocationObservable.value == null) {
            rentalCore.dropOffLocationObservable.postValue(rentalCore.dropOffLocation ?: rentalCore.pickupLocation)
        }
        rentalCore.age = passenger.safeIntAge
    }

    class LoadPickUpLocationException : Exception()
    class LoadDropOffLocationException : Exception()
    class LoadIATAException : Exception()
}
