/*
 * Lets the check-in module ask whether a booking has a boarding pass by forwarding the booking to
 * the domain interactor.
 */
package com.caltarix.injector.adapter.checkin

import com.caltarix.checkin.HasBoardingPassInteractorInterface
import com.caltarix.checkin.domain.HasBoardingPassInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking

class HasBoardingPassAdapter(private val hasBoardingPassInteractor: HasBoardingPassInteractor) : HasBoardingPassInteractorInterface {
    /**
     * Calls the interactor's invoke operator and returns its Either unchanged.
     */
    override fun invoke(booking: Booking): Either<DomainError, Boolean> = hasBoardingPassInteractor(booking)
}
