/*
 * Persists a list of bookings as one encrypted JSON file, using caltarixCipher in both directions.
 * getBookings reads and decrypts the whole list, saveBookings replaces the whole file, and
 * saveBooking combines the two to upsert a single booking by id.
 */
package com.caltarix.dataodigeo.bookings.v4.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.dataodigeo.bookings.repository.UserBookingDataSource
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.security.Cipher

class UserBookingDataSourceImpl(
    private val context: Context,
    private val gson: Gson,
    private val caltarixCipher: Cipher,
    private val crashlyticsController: CrashlyticsController
) : UserBookingDataSource {

    override fun getBooking(id: Long): BookingDetail? {
        return getBookings().firstOrNull { it.bookingBasicInfo.id == id }
    }

    /**
     * Overwrites the file with exactly the given list, so an empty list writes an encrypted empty
     * JSON array rather than deleting the file.
     */
    override fun saveBookings(bookings: List<BookingDetail>) {
        val fileContents = gson.toJson(bookings)
        val encryptedContents = fileContents.applyEncryption()
        context.openFileOutput("Secureuserbookings_v4.json", Context.MODE_PRIVATE)?.use {
            it.write(encryptedContents)
        }
    }

    override fun getBookings(): ArrayList<BookingDetail> {
        val type = object : TypeToken<List<BookingDetail>>() {}.type
        return try {
            gson.fromJson<ArrayList<BookingDetail>>(
                BookingStorageHelper.extractDataFromFile(context, "Secureuserbookings_v4.json").applyDecryption(),
                type
            )
        } catch (exception: Exception) {
            // Every exception is caught here, including a missing file, so a read before any save
            // is also reported to crash tracking before returning an empty list.
            crashlyticsController.trackNonFatal(Exception("Exception retrieving bookings" + exception.message))
            ArrayList()
        }
    }

    /**
     * After this, getBookings reports the missing file and returns an empty list.
     */
    override fun clear() {
        context.deleteFile("Secureuserbookings_v4.json")
    }

    /**
     * Drops any old copy, appends the new one and rewrites everything, so saving id 2 into [1, 2,
     * 3] gives [1, 3, 2].
     */
    override fun saveBooking(booking: BookingDetail) {
        val bookings = getBookings()
        bookings.find { it.bookingBasicInfo.id == booking.bookingBasicInfo.id }?.let {
            bookings.remove(it)
        }
        bookings.add(booking)
        saveBookings(bookings)
    }

    private fun String.applyEncryption(): ByteArray {
        return caltarixCipher.encrypt(this)
    }

    private fun ByteArray.applyDecryption(): String {
        return caltarixCipher.decrypt(this)
    }
}
