/*
 * Implements the domain check-in repository interface by delegating every call to the check-in
 * data implementation. Most methods are plain pass-throughs. The check-in, boarding pass and saved
 * check-in reads take the implementation's Either apart and build a new one with toLeft/toRight,
 * keeping the value on the same side. The saved check-in read also passes a null result through.
 * Clearing, cleaning past boarding passes and storing QR codes return nothing and only trigger the
 * implementation.
 */
package com.caltarix.injector.adapter.checkin

import com.caltarix.checkin.data.CheckInRepositoryImpl
import com.caltarix.domain.checkin.CheckInRepositoryInterface
import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking

class CheckinRepositoryAdapter(private val checkInRepositoryImpl: CheckInRepositoryImpl) : CheckInRepositoryInterface {

    /**
     * An error stays on the Left and a check-in model stays on the Right; the value is re-wrapped,
     * not changed.
     */
    override fun getCheckIn(bookingId: String): Either<MslError, CheckInDomainModel> =
        when (val result = checkInRepositoryImpl.getCheckIn(bookingId)) {
            is Either.Left -> result.value.toLeft()
            is Either.Right -> result.value.toRight()
        }

    override fun cleanPastBoardingPasses(bookingList: List<Booking>) {
        checkInRepositoryImpl.cleanPastBoardingPasses(bookingList)
    }

    /**
     * The implementation's Either is returned as is, with no re-wrapping.
     */
    override fun hasBoardingPass(bookingId: String): Either<DomainError, Boolean> =
        checkInRepositoryImpl.hasBoardingPass(bookingId)

    override fun getBoardingPass(bookingId: String): Either<DomainError, List<Pair<BoardingPassMobile, String>>> =
        when (val result = checkInRepositoryImpl.getBoardingPass(bookingId)) {
            is Either.Left -> result.value.toLeft()
            is Either.Right -> result.value.toRight()
        }

    /**
     * The result type is inferred from the when, so it is a nullable Either.
     */
    override fun getSavedCheckin(bookingId: String) = when (val result = checkInRepositoryImpl.getSavedCheckin(bookingId)) {
        is Either.Left -> result.value.toLeft()
        is Either.Right -> result.value.toRight()
        // A null from the implementation is returned as null rather than turned into an error.
        null -> null
    }

    override fun clear(bookingId: String) {
        checkInRepositoryImpl.clear(bookingId)
    }

    /**
     * Named arguments keep the three parameters matched by name, so reordering either signature
     * cannot swap them silently.
     */
    override fun downloadAndStoreQR(checkin: CheckInDomainModel, checkInInformation: CheckInInformation, bookingId: String) {
        checkInRepositoryImpl.downloadAndStoreQR(checkin = checkin, checkInInformation = checkInInformation, bookingId = bookingId)
    }
}
