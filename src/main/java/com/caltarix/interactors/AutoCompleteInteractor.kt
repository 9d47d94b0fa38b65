/*
 * Runs a location autocomplete lookup on the injected dispatcher and reports the outcome to a
 * listener: a failed lookup goes to onError with the error's message, and a successful one goes to
 * onResponse as a mutable list of cities, optionally stripped of their related locations first.
 */
package com.caltarix.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AutoCompleteInteractor(
    private val autoCompleteNetController: (String) -> Either<MslError, LocationsResponse>,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getDestination(query: String, listener: OnRequestDataListener<MutableList<City>>, shouldFilterCities: Boolean = false) {

        // Only the network call runs on the I/O dispatcher; fold and the listener callbacks run on
        // the caller's context once withContext returns.
        withContext(ioDispatcher) { autoCompleteNetController.invoke(query) }.fold(
            ifLeft = { error ->
                listener.onError(error, error.message)
            }, ifRight = { locations ->
                listener.onResponse(if (shouldFilterCities) filterCities(locations) else locations.locations.toMutableList()) }
        )
    }

    private fun filterCities(response: LocationsResponse): MutableList<City> {
        // Mutates each City in place, so the instances inside the response also lose
        // relatedLocations; map only collects the same objects into a new list.
        return response.locations.map { it.relatedLocations = null
            return@map it
        }
            .toMutableList()
    }
}
