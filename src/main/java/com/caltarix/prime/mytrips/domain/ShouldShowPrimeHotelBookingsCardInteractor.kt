/*
 * Decides whether to show the Prime hotel bookings card. The hotel bookings feature must be
 * active, the user must be Prime and at least one booking must not be a past trip. The && chain
 * short-circuits, so bookings are scanned only when the first two checks pass.
 */
package com.caltarix.prime.mytrips.domain

import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

class ShouldShowPrimeHotelBookingsCardInteractor(
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val primeFeaturesProvider: PrimeFeaturesProviderInterface
) : (List<Booking>) -> Boolean {
    override fun invoke(bookings: List<Booking>): Boolean {
        return primeFeaturesProvider.isPrimeHotelsBookingsActive
            && getPrimeMembershipStatusInteractor().isPrime
            && bookings.hasUpcomingBookings()
    }

    /**
     * An empty list gives false, so the card stays hidden when there are no bookings.
     */
    private fun List<Booking>.hasUpcomingBookings(): Boolean = any { !it.isPastTrip() }
}
