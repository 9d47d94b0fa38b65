/*
 * Forwards check-in and boarding-pass lookups for a booking id to GetBoardingPassInteractor. The
 * interactor's Either results come back unchanged, so any error value comes from the interactor.
 */
package com.caltarix.injector.adapter.mytripdetails

import com.caltarix.domain.checkin.GetBoardingPassInteractor
import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.mytripdetails.domain.GetBoardingPassInterface

class GetBoardingPassAdapter(private val interactor: GetBoardingPassInteractor) : GetBoardingPassInterface {
    /**
     * This method suspends, so it must be called from a coroutine.
     */
    override suspend fun getCheckIn(bookingId: String): Either<MslError, CheckInDomainModel> = interactor.getCheckIn(bookingId)

    /**
     * Unlike getCheckIn, this method does not suspend and runs the lookup on the caller's thread.
     * Each boarding pass comes paired with a string.
     */
    override fun getBoardingPass(bookingId: String): Either<DomainError, List<Pair<BoardingPassMobile, String>>> =
            interactor.getBoardingPass(bookingId)
}
