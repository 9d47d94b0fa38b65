package com.caltarix.domain.openticket

import com.caltarix.domain.entities.mytrips.Booking

interface HasIncidentsInteractorInterface {

    operator fun invoke(booking: Booking): Boolean
}
