/*
 * Fetches the travellers added to the booking flow and wraps them in an Either, so callers invoke
 * the instance as a function and branch on Left or Right.
 */
package com.caltarix.ancillaries.domain.interactor.seats

import com.caltarix.ancillaries.domain.entity.error.NoTravellersAddedToBookingFlowError
import com.caltarix.ancillaries.domain.repository.bookingflow.AncillariesBookingFlowTravellersRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.error.DomainError

class GetBookingFlowTravellersInteractor(private val travellersRepository: AncillariesBookingFlowTravellersRepository) : () -> Either<DomainError, List<Traveller>> {

  override operator fun invoke(): Either<DomainError, List<Traveller>> {
    val travellers = travellersRepository.obtain()
    // Null and empty both count as no travellers, so a Right always carries at least one
    // traveller.
    return if (travellers.isNullOrEmpty()) {
      NoTravellersAddedToBookingFlowError().toLeft()
    } else {
      travellers.toRight()
    }
  }
}
