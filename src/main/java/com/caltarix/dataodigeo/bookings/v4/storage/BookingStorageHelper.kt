/*
 * Reads a whole app-private file into bytes, choosing raw or text reading by the file-name prefix.
 * A missing file surfaces as FileNotFoundException for callers to handle.
 */
package com.caltarix.dataodigeo.bookings.v4.storage

import android.content.Context
import java.io.FileNotFoundException

object BookingStorageHelper {

    private const val SECURE_PREFIX = "Secure"

    @Throws(FileNotFoundException::class)
    fun extractDataFromFile(context: Context, fileName: String): ByteArray {
        // Secure files hold encrypted bytes; the others are plain UTF-8 text
        return if (fileName.startsWith(SECURE_PREFIX)) {
            context.openFileInput(fileName).readBytes()
        } else {
            // The text path decodes and then re-encodes with Kotlin's default UTF-8 charset.
            context.openFileInput(fileName).bufferedReader().use {
                it.readText()
            }.toByteArray()
        }
    }
}
