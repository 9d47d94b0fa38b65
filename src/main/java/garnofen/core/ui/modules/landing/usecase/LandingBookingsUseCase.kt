/*
 * Turns the bookings repository result into landing list items, one LandingBookingUiData per
 * booking.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.repository.BookingsRepository
import garnofen.core.utils.Result

class LandingBookingsUseCase(
    private val bookingsRepository: BookingsRepository
) {
    suspend fun build(): List<LandingBookingUiData> {
        // Any non-success result, including the no-bookings error, becomes an empty list, so
        // callers of build get no error to handle.
        return when (val result = bookingsRepository.bookings()) {
            is Result.Success -> result.data.map { booking ->
                LandingBookingUiData(booking)
            }
            else -> emptyList()
        }
    }
}
