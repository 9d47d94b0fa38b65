/*
 * Adapts any suspending bookings provider to a function that takes a CoroutineScope, so it fits a
 * scope-taking slot. The scope is ignored and the provider's Either passes through unchanged.
 */
package com.caltarix.presentation.mytripslist

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

internal class MyTripsPresenterPerformGetBookingsLogicDeferredBookingsClosure(
    private val provideBookings: suspend () -> Either<MslError, List<Booking>>
) : suspend (CoroutineScope) -> Either<MslError, List<Booking>> {
    override suspend fun invoke(scope: CoroutineScope): Either<MslError, List<Booking>> =
        provideBookings.invoke()
}
