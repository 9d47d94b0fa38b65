package com.caltarix.checkin.domain

import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking

/**
 * Check-in status and boarding passes of the bookings, from the network and local storage.
 */
interface CheckInRepository {

    fun getCheckIn(bookingId: String): Either<MslError, CheckInDomainModel>

    fun getBoardingPass(bookingId: String): Either<DomainError, List<Pair<BoardingPassMobile, String>>>

    fun hasBoardingPass(bookingId: String): Either<DomainError, Boolean>

    fun getSavedCheckin(bookingId: String): Either<MslError, CheckInDomainModel>?

    fun downloadAndStoreQR(checkin: CheckInDomainModel, checkInInformation: CheckInInformation, bookingId: String)

    fun cleanPastBoardingPasses(bookingList: List<Booking>)

    fun clear(tripId: String?)
}
