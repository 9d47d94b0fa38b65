/*
 * Serves the city held in a local store as a location source, succeeding only when that stored
 * city has an IATA code.
 */
package com.caltarix.dataodigeo.location

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.repositories.SimpleSource

class LocalLocationSource(private val cityStore: Store<City>) : SimpleSource<LocationRequestType, Either<MslError, City>> {

    /**
     * The request type is ignored, so every type of request gets the same stored city.
     */
    override fun request(type: LocationRequestType): Either<MslError, City> {
        val city = cityStore.load()
        // A stored city without an IATA code counts as no location and yields a GENERAL_ERROR
        // Left.
        return if (city.iataCode != null) {
            city.toRight()
        } else MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
    }
}
