/*
 * Builds every check-in file path under the app's private files directory: for booking B and pass
 * P this gives files/B/checkin/v4/checkin.json, P.json and P.png.
 */
package com.caltarix.checkin.data

import android.content.Context

class CheckinPaths(private val context: Context) {
  fun getCheckinPath(bookingId: String): String {
    return context.filesDir.absolutePath + String.format("/%s/checkin/v4", bookingId)
  }

  fun getCheckinJsonFilePath(bookingId: String): String {
    return getCheckinPath(bookingId) + "/checkin.json"
  }

  fun getBoardingPassJsonFilePath(bookingId: String, boardingPassId: String) =
    "${getCheckinPath(bookingId)}/${boardingPassId}.json"

  fun getBoardingPassQRPath(bookingId: String, boardingPassId: String) =
    "${getCheckinPath(bookingId)}/${boardingPassId}.png"
}
