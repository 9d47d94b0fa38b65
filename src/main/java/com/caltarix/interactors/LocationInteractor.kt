/*
 * Asks the location controller for one batch of nearby places and reports it through a callback as
 * an Either, with errors on the left and the nearest places on the right. The error handler and
 * the result handler are both set before updates start for the close-airports search request;
 * whichever handler fires delivers its value and unsubscribes the controller.
 */
package com.caltarix.interactors

import com.caltarix.data.location.LocationControllerInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType

class LocationInteractor(private val locationController: LocationControllerInterface) :
    ((Either<MslError, List<City>>) -> Unit) -> Unit {

    override fun invoke(callback: (Either<MslError, List<City>>) -> Unit) {
        locationController.setLocationControllerError { mslError ->
            callback(mslError.toLeft())
            locationController.unSubscribe()
        }

        locationController.subscribe {
            // The handler takes no argument, so the list is read from the controller's
            // nearestPlacesList at the moment of notification.
            callback(locationController.nearestPlacesList.toRight())
            locationController.unSubscribe()
        }
        locationController.startLocationUpdatesWithRequestType(LocationRequestType.SMOOTH_SEARCH_CLOSE_AIRPORTS)
    }
}
