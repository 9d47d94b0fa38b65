/*
 * Stores a booking by handing it straight to the DAO's insertBooking call.
 */
package garnofen.core.ui.modules.receipt.repository

import garnofen.core.data.dao.BookingDao
import garnofen.core.db.Booking

class ReceiptRepository(private val dao: BookingDao) {
    suspend fun saveBooking(booking: Booking) {
        dao.insertBooking(booking)
    }
}
