package com.caltarix.domain.router.interactors

/**
 * Decides whether an optional page of the booking funnel is shown.
 */
interface BookingFunnelPageInteractor {

    suspend fun shouldNavigateTo(): Boolean
}
