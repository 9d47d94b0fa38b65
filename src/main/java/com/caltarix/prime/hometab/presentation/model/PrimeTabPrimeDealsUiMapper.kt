/*
 * Builds the model for the deals screen from localized texts, the current membership status and
 * the next four Fridays. The Friday list is computed from the device clock at the moment map is
 * called, so the model reflects the day it was built.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import java.util.Calendar
import java.util.Date

class PrimeTabPrimeDealsUiMapper(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) {

    /**
     * The membership status interactor is invoked here, so the isPrimeOrPrimeMode flag is read
     * fresh on each call.
     */
    fun map(originCityId: Int) = PrimeTabPrimeDealsUiModel(
        headerNonPrimeTitle = localizablesInteractor.getString("prime_deals_prime_title"),
        headerTitle = localizablesInteractor.getString("prime_deals_header_title"),
        title = localizablesInteractor.getString("prime_deals_title"),
        description = localizablesInteractor.getString("prime_deals_description"),
        isPrime = getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode,
        fridays = getNextFridays(),
        noSuggestionsTitle = localizablesInteractor.getString("prime_deals_no_suggestions_description"),
        noSuggestionsMessage = localizablesInteractor.getString("prime_deals_try_different_description"),
        loadingMessage = localizablesInteractor.getString("prime_deals_loading_message"),
        originCityId = originCityId
    )

    /**
     * Returns exactly four Fridays, starting today if today is a Friday. Each date keeps the
     * current time of day in the default calendar.
     */
    private fun getNextFridays(): List<Date> {
        val date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        val dates = mutableListOf<Date>()
        // On a Wednesday, the calendar steps to Thursday, then to Friday, which is added, and then
        // jumps one week at a time until four dates are collected.
        while (dates.size < 4) {
            var thereIsFriday = false
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                val friday = cal.time
                dates.add(friday)
                thereIsFriday = true
            }
            // After a Friday is found, a week is added so that later passes land directly on the
            // next Friday. Otherwise a single day is added.
            val daysOrWeeks = if (thereIsFriday) Calendar.WEEK_OF_YEAR else Calendar.DAY_OF_WEEK
            cal.add(daysOrWeeks, 1)
        }

        return dates
    }

    /**
     * Picks the plural form of the passenger label that matches the count.
     */
    fun getPassengersSpinner(passengersCount: Int) = localizablesInteractor.getStringForQuantity("prime_deals_passenger_number", passengersCount)
}
