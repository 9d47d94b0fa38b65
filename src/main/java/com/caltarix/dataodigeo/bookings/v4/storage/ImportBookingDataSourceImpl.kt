/*
 * Stores imported bookings as one encrypted JSON list in an app-private file, keeping one entry
 * per booking id. Every operation reads the whole list through getBookings, which decrypts with
 * tinkCipher and parses with Gson. Every write serializes and encrypts the full list and then
 * overwrites the file, and nothing is cached in memory between calls.
 */
package com.caltarix.dataodigeo.bookings.v4.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.dataodigeo.bookings.repository.ImportBookingDataSource
import com.caltarix.dataodigeo.security.CaltarixCipher
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.security.Cipher
import java.io.FileNotFoundException

class ImportBookingDataSourceImpl(
    private val context: Context,
    private val gson: Gson,
    private val caltarixConstantKeyCipher: CaltarixCipher,
    private val tinkCipher: Cipher,
    private val crashlyticsController: CrashlyticsController
) : ImportBookingDataSource {

    override fun getBooking(id: Long): BookingDetail? {
        return getBookings().firstOrNull { it.bookingBasicInfo.id == id }
    }

    override fun saveBooking(bookings: BookingDetail) {
        val bookingList = getBookings()
        // A booking with the same id is removed first, so ids stay unique and the newer copy wins.
        if (bookingIsAlreadyInList(bookings, bookingList)) {
            bookingList.firstOrNull {
                it.bookingBasicInfo.id == bookings.bookingBasicInfo.id
            }?.let {
                bookingList.remove(it)
            }
        }
        // Appending moves a replaced booking to the end, so saving id 1 into [1, 2] gives [2, 1].
        bookingList.add(bookings)
        val fileContents = gson.toJson(bookingList)
        val encryptedContents = fileContents.applyEncryption()
        // MODE_PRIVATE truncates the file, so it holds exactly the list just built.
        context.openFileOutput(
            "SecureImportBookingDataSource_v4.json",
            Context.MODE_PRIVATE
        )?.use {
            it.write(encryptedContents)
        }
    }

    private fun bookingIsAlreadyInList(
        bookings: BookingDetail,
        bookingList: ArrayList<BookingDetail>
    ): Boolean = bookingList.any { it.bookingBasicInfo.id == bookings.bookingBasicInfo.id }

    override fun getBookings(): ArrayList<BookingDetail> {
        val type = object : TypeToken<List<BookingDetail>>() {}.type
        return try {
            gson.fromJson<ArrayList<BookingDetail>>(
                BookingStorageHelper.extractDataFromFile(context, "SecureImportBookingDataSource_v4.json").applyDecryption(),
                type
            )
        } catch (exception: FileNotFoundException) {
            // A missing file, either before the first save or after clear, means no imported
            // bookings and is not reported.
            ArrayList()
        } catch (exception: Exception) {
            // Decryption or parse failures are reported and also yield an empty list, so a later
            // saveBooking writes a file holding only the new booking.
            crashlyticsController.trackNonFatal(Exception("Exception retrieving encripted bookings${exception.message}"))
            ArrayList()
        }
    }

    override fun deleteBookingByEmailId(email: String) {
        // The match is exact and case-sensitive.
        val bookings = getBookings().filter {
            it.buyer.mail != email
        }
        // After clear, each saveBooking re-reads and rewrites the file, so n kept bookings cost n
        // reads and writes. Order is kept because every id is new to the file. If every booking
        // has that email, the file stays deleted.
        clear()
        bookings.onEach {
            saveBooking(it)
        }
    }

    override fun clear() {
        context.deleteFile("SecureImportBookingDataSource_v4.json")
    }

    private fun String.applyEncryption(): ByteArray {
        return tinkCipher.encrypt(this)
    }

    private fun ByteArray.applyDecryption(): String {
        return tinkCipher.decrypt(this)
    }
}
