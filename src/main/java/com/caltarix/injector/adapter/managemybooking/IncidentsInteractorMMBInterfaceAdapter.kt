/*
 * Adapts the incidents module's check to the manage-my-booking interface by calling
 * HasIncidentsInteractor on the booking and wrapping its Boolean as a Right.
 */
package com.caltarix.injector.adapter.managemybooking

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.incidents.domain.HasIncidentsInteractor
import com.caltarix.managemybooking.domain.HasIncidentsInteractorMMBInterface

class IncidentsInteractorMMBInterfaceAdapter(
    private val hasIncidentsInteractor: HasIncidentsInteractor
) : HasIncidentsInteractorMMBInterface {

    /**
     * This adapter never returns a Left.
     */
    override fun invoke(booking: Booking): Either<MslError, Boolean> = hasIncidentsInteractor(booking).toRight()
}
