/*
 * Invoking an instance clears the bookings repository cache and returns the result of clearCache.
 */
package com.caltarix.bookings.interactor

import com.caltarix.domain.booking.BookingsRepository

class ClearBookingCacheInteractor(private val bookingsRepository: BookingsRepository) {
    operator fun invoke() = bookingsRepository.clearCache()
}
