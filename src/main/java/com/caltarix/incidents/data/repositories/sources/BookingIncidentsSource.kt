/*
 * Acts as a String-keyed SimpleSource of IncidentsInformation, but its request ignores both the
 * key and the stored controller and returns Left(UNKNOWN) on every call.
 */
package com.caltarix.incidents.data.repositories.sources

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.incidents.core.domain.flexibleticket.IncidentsInformation
import com.caltarix.incidents.domain.controllers.BookingIncidentsNetController

internal class BookingIncidentsSource(private val controller: BookingIncidentsNetController) : SimpleSource<String, Either<MslError, IncidentsInformation>> {

    /**
     * The key, even an empty one, has no effect on the result.
     */
    override fun request(key: String): Either<MslError, IncidentsInformation> {
        // This source never provides incidents; it always answers with an error.
        return MslError.from(ErrorCode.UNKNOWN).toLeft()
    }
}
