/*
 * Loads bookings from the database's booking model and wraps them in a Result, treating an empty
 * list as an error rather than a success.
 */
package garnofen.core.ui.modules.landing.repository

import garnofen.core.data.helpers.Database
import garnofen.core.db.Booking
import garnofen.core.utils.Result
import garnofen.core.utils.exceptions.NoContentFoundException
import garnofen.core.utils.safeApiCall

class BookingsRepository(
    private val database: Database,
) {
    suspend fun bookings(): Result<List<Booking>> = safeApiCall({ fetchBookings() }, "Failed to load bookings")

    suspend fun fetchBookings(): Result<List<Booking>> {
        val bookings = database.bookingModel().bookings()
        // No bookings gives Result.Error with NoContentFoundException, not Success with an empty
        // list.
        return if (bookings.isNotEmpty()) {
            Result.Success(bookings)
        } else {
            Result.Error(NoContentFoundException("No bookings found"))
        }
    }
}
