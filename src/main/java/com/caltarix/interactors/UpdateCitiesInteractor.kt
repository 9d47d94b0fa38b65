/*
 * Fills the local city store with the cities that saved searches refer to but that are not yet
 * stored. updateCities hands the suspend worker and the listener to the executor's parallel
 * dispatch. The worker collects every origin and destination IATA code from complete searches and
 * removes duplicates. It then skips codes already in the database, fetches the rest over the
 * network and stores each city that comes back.
 */
package com.caltarix.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import kotlinx.coroutines.Deferred

class UpdateCitiesInteractor(
    private val locationFromIataNetController: (String) -> Either<MslError, City>,
    private val citiesHandlerInterface: CitiesHandlerInterface,
    private val searchesHandlerInterface: SearchesHandlerInterface,
    private val executor: Executor
) {

    private suspend fun updateCitiesFromNet() {
        val citiesToRetrieve = mutableListOf<String>()

        // Retrieve all iata from searches
        val list: List<String> = searchesHandlerInterface.getCompleteSearchesFromDB().flatMap { searchOptions ->
            searchOptions.segmentList.flatMap { segment ->
                listOf(segment.destinationIATACode, segment.originIATACode)
            }
        }.distinct()

        // Check for each iata if the city is already in database
        list.mapNotNullTo(citiesToRetrieve) { iataCode ->
            val cityFromDB = citiesHandlerInterface.getCity(iataCode)
            // Only codes missing from the database are kept for fetching; for example, a search
            // from MAD to BCN with MAD already stored fetches only BCN.
            if (cityFromDB == null) iataCode else null
        }

        // Wait for all cities
        citiesToRetrieve.map { iata ->
            getCityFromNet(iata)
        }.map { deferred ->
            when (val value = deferred.await()) {
                is Either.Left -> Unit
                is Either.Right -> updateCityOnDB(value.value)
            }
        }
    }

    fun updateCities(listener: () -> Unit) {
        executor.enqueueAndDispatchInParallel(
            { updateCitiesFromNet() },
            { listener.invoke() }
        )
    }

    private fun getCityFromNet(iata: String): Deferred<Either<MslError, City>> {
        return executor.async { locationFromIataNetController(iata) }
    }

    private fun updateCityOnDB(city: City) {
        citiesHandlerInterface.storeCity(city)
    }
}
