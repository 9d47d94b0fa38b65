/*
 * Builds the search card greeting. It picks a morning, afternoon or evening message from the
 * current time. It appends the default traveller's name when the profile lookup succeeds. It then
 * upper-cases everything in the default locale.
 */
package com.caltarix.home.cards.search

import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.myaccount.repository.TravellerUserProfileRepository
import java.util.Locale

class GetGreetingsInteractor(
    private val dateHelper: DateHelperInterface,
    private val localizables: GetLocalizablesInteractor,
    private val travellerRepository: TravellerUserProfileRepository
) : () -> String {
    override fun invoke(): String {
        // Encodes the time as HHMM. For example, 13:05 becomes 1305, which falls in
        // AFTERNOON_RANGE.
        val currentTime = dateHelper.currentHour * 100 + dateHelper.currentMinutes
        // Times outside both ranges get the evening message. That covers 00:00 to 04:59 and
        // everything from 19:01.
        var message = when (currentTime) {
            in MORNING_RANGE -> localizables.getString(MORNING_MESSAGE_KEY)
            in AFTERNOON_RANGE -> localizables.getString(AFTERNOON_MESSAGE_KEY)
            else -> localizables.getString(EVENING_MESSAGE_KEY)
        }

        val travellerProfileResponse = travellerRepository.getDefaultTravellerUserProfile()
        if (travellerProfileResponse.isSuccess) {
            // The name follows a comma and a space. It is upper-cased together with the message.
            message += (", " + travellerProfileResponse.get().name)
        }

        return message.uppercase(Locale.getDefault())
    }

    companion object {
        val MORNING_RANGE = 500..1200
        val AFTERNOON_RANGE = 1201..1900

        const val MORNING_MESSAGE_KEY = "homeviewcontroller_searchwidget_morning_message"
        const val AFTERNOON_MESSAGE_KEY = "homeviewcontroller_searchwidget_afternoon_message"
        const val EVENING_MESSAGE_KEY = "homeviewcontroller_searchwidget_evening_message"
    }
}
