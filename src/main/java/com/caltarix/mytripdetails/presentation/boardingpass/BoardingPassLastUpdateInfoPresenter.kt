/*
 * Shows the boarding pass "last update" line and an offline notice for a booking, both through the
 * View. A single init call looks up the connection state and the last request time, then turns the
 * stored time into localized text.
 */
package com.caltarix.mytripdetails.presentation.boardingpass

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.usecases.GetInternetConnectionInteractor
import com.caltarix.mytripdetails.domain.GetLastCheckInInteractor
import java.text.SimpleDateFormat
import java.util.Date

class BoardingPassLastUpdateInfoPresenter(private val view: View,
                                           private val getLocalizablesInteractor: GetLocalizablesInterface,
                                           private val getLastCheckInInteractor: GetLastCheckInInteractor,
                                           private val getInternetConnectionInteractor: GetInternetConnectionInteractor) {

    interface View {
        fun showInternetConnection(message: String)
        fun showLastUpdate(lastUpdateText: String?)
    }

    fun init(bookingId: String) {
        // The offline notice does not stop the method, so the last update time is still shown
        // while there is no connection.
        if (!getInternetConnectionInteractor()) {
            view.showInternetConnection(getLocalizablesInteractor.getString("boardingpass_boardingpasses_connecttointernet"))
        }
        // If no last request time is stored for the booking, nothing is shown; otherwise the value
        // is read as epoch milliseconds for Date.
        getLastCheckInInteractor.getLastRequestTime(bookingId)?.toLong()?.let {
            // The date pattern is made from two localized templates joined by one space, so the
            // format comes from the localized strings; SimpleDateFormat uses the device's default
            // locale and time zone.
            val simpleDateFormat = SimpleDateFormat("${getLocalizablesInteractor.getString("templates_time4")} ${getLocalizablesInteractor.getString("templates_time1")}")
            view.showLastUpdate(getLocalizablesInteractor.getString("boardingpass_boardingpasses_lastupdate", simpleDateFormat.format(Date(it))))
        }
    }
}
