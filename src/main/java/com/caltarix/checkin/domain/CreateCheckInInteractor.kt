/*
 * Creates a check-in for a booking id and always yields a model, collapsing any repository failure
 * into CreateCheckinModel.ERROR.
 */
package com.caltarix.checkin.domain

import com.caltarix.domain.entities.checkin.CreateCheckinModel

/**
 * Implements the function type (String) -> CreateCheckinModel, so it can be called directly or
 * passed as a lambda.
 */
class CreateCheckInInteractor(private val createCheckInRepository: CreateCheckInRepository) :
    (String) -> CreateCheckinModel {

    override fun invoke(bookingId: String): CreateCheckinModel =
        createCheckInRepository.createCheckIn(bookingId).fold({
            CreateCheckinModel.ERROR
        }, {
            it
        })
}
