/*
 * Stores the chosen booking id through the repository, passing a null id on as is. It returns
 * success once the update call returns.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.core.Result
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository

/**
 * This interactor updates the selected booking id.
 */
class UpdateSelectedBookingIdInteractor(private val seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository) :
    (String?) -> Result<*> {

    override fun invoke(bookingId: String?): Result<*> {
        seatsSelectedBookingIdRepository.update(bookingId)
        return Result.success<Any>()
    }
}
