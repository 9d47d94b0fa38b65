/*
 * Persists booking messages as encrypted JSON in the app's private files and reads them back. Each
 * save serialises the value with Gson, encrypts the string through the Cipher and overwrites a
 * fixed file. Each read loads the file's bytes through extractDataFromFile, decrypts them and
 * parses the JSON. The list and the single cancellation message live in separate files, so the two
 * pairs of save and get calls never affect each other. Exceptions are reported to Crashlytics as
 * non-fatals instead of being thrown, so callers get an empty list or null after a failed or
 * first-time read.
 */
package com.caltarix.incidents.core.data.local

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.incidents.BookingCancellationMessageLocalDataSource
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.security.Cipher
import java.io.FileNotFoundException

internal class BookingCancellationMessageLocalDataSourceImpl(
    private val context: Context,
    private val gson: Gson,
    private val caltarixCipher: Cipher,
    private val crashlyticsController: CrashlyticsController
) : BookingCancellationMessageLocalDataSource {

    override fun saveBookingMessages(output: List<BookingMessage?>) {
        val jsonString = gson.toJson(output)
        try {
            // MODE_PRIVATE replaces any earlier contents rather than appending, so the file only
            // ever holds the latest saved list.
            context.openFileOutput(BOOKING_IMPORTANT_MESSAGES, Context.MODE_PRIVATE).use {
                it.write(applyEncryption(jsonString))
            }
        } catch (e: Exception) {
            crashlyticsController.trackNonFatal(Exception("Exception saving bim messages${e.message}"))
        }
    }

    override fun saveBookingCancellationMessage(output: BookingMessage.BookingCancellationMessage) {
        val jsonString = gson.toJson(output)
        try {
            context.openFileOutput(BOOKING_CANCELLATION_MESSAGE, Context.MODE_PRIVATE).use {
                it.write(applyEncryption(jsonString))
            }
        } catch (e: Exception) {
            crashlyticsController.trackNonFatal(Exception("Exception saving booking important cancellation messages${e.message}"))
        }
    }

    override fun getBookingMessages(): List<BookingMessage> {
        // Starts empty so that a missing file on first launch, a decryption error or malformed
        // JSON all yield an empty list instead of an exception.
        var bookingCancellationMessages: List<BookingMessage> = emptyList()
        // The anonymous TypeToken keeps the generic element type at runtime, which Gson needs to
        // build List<BookingMessage> instead of a list of raw maps.
        val type = object :
            TypeToken<List<BookingMessage>>() {}.type
        try {
            val byteArray = extractDataFromFile(context, BOOKING_IMPORTANT_MESSAGES)
            bookingCancellationMessages = gson.fromJson(applyDecryption(byteArray), type)
        } catch (e: Exception) {
            crashlyticsController.trackNonFatal(Exception("Exception retrieving booking important cancellation messages${e.message}"))
        }
        return bookingCancellationMessages
    }

    override fun getBookingCancellationMessage(): BookingMessage.BookingCancellationMessage? {
        val type = object :
            TypeToken<BookingMessage.BookingCancellationMessage>() {}.type
        // Stays null when nothing has been saved yet or when the stored bytes cannot be decrypted
        // or parsed.
        var bookingCancellationMessage: BookingMessage.BookingCancellationMessage? = null
        try {
            val byteArray = extractDataFromFile(context, BOOKING_CANCELLATION_MESSAGE)
            bookingCancellationMessage = gson.fromJson(applyDecryption(byteArray), type)
        } catch (e: Exception) {
            crashlyticsController.trackNonFatal(Exception("Exception retrieving booking important cancellation messages${e.message}"))
        }
        return bookingCancellationMessage
    }

    private fun applyEncryption(jsonString: String): ByteArray {
        return caltarixCipher.encrypt(jsonString)
    }

    private fun applyDecryption(byteArray: ByteArray): String {
        return caltarixCipher.decrypt(byteArray)
    }

    // Files named "booking..." are read as raw bytes, any other file as UTF-8 text.
    @Throws(FileNotFoundException::class)
    fun extractDataFromFile(context: Context, fileName: String): ByteArray {
        // Both file names in the companion start with "booking", so every read made by this class
        // takes the raw-bytes branch. This matters because the stored content is cipher output,
        // which a UTF-8 text round trip could alter.
        return "booking".let {
            if (fileName.startsWith(it)) {
                context.openFileInput(fileName).readBytes()
            } else {
                context.openFileInput(fileName).bufferedReader().use { stream ->
                    stream.readText().toByteArray()
                }
            }
        }
    }

    /**
     * Both names carry the "booking" prefix that extractDataFromFile checks. Renaming one without
     * that prefix would send its encrypted bytes through the text branch.
     */
    companion object {
        const val BOOKING_IMPORTANT_MESSAGES = "bookingimportantmessages.json"
        const val BOOKING_CANCELLATION_MESSAGE = "bookingcancellationmessage.json"
    }
}
