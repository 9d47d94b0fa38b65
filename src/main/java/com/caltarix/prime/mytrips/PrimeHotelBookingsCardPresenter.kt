/*
 * When the card's call to action is clicked, fills the localized hotel-bookings URL template with
 * a fixed string and navigates the web page there.
 */
package com.caltarix.prime.mytrips

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page

class PrimeHotelBookingsCardPresenter(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val webPage: Page<String>
) {
    fun onCtaClick() {
        webPage.navigate(String.format(getLocalizablesInterface.getString("prime_hotel_bookings_url"), "androidapp_mytrips"))
    }
}
