/*
 * Builds the hotels web URL for a given entry point. The standalone-hotels A/B test is checked
 * first. When it is off, Prime eligibility picks between a Prime URL and the regular localized
 * URL. When it is on, only the HOME origin gets the product string. The Prime URL comes from a
 * localized template filled with a per-origin tracking value, and two of those values come from
 * the trip-details touch-point interactor.
 */
package com.caltarix.app.android.home.bottommenu

import android.net.Uri
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor
import com.caltarix.prime.common.domain.interactor.IsEligibleForPrimeHotelsInteractor

class HotelsUrlBuilder(
    private val isUserEligibleForPrimeHotelsInteractor: IsEligibleForPrimeHotelsInteractor,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val abTestController: ABTestController,
    private val getMyTripDetailsTouchPointInteractor: GetMyTripDetailsTouchPointInteractor
) : UrlBuilder {

    override fun getUrl(origin: UrlBuilder.Origin): String {
        // Read up front because two of the four outcomes return it: not standalone and not
        // eligible, or standalone with any origin other than HOME.
        val nonPrimeUrl = getLocalizablesInteractor.getString("webviewcontroller_hotels_home_url_android")
        return if (!abTestController.shouldLaunchHotelStandalone()) {
            if (isUserEligibleForPrimeHotelsInteractor()) {
                getPrimeUrl(origin)
            } else {
                nonPrimeUrl
            }
        } else {
            if (origin == UrlBuilder.Origin.HOME) {
                getLocalizablesInteractor.getString("homeviewcontroller_product_hotels_android")
            } else {
                nonPrimeUrl
            }
        }
    }

    private fun getPrimeUrl(origin: UrlBuilder.Origin): String {
        // The origin tag is passed as an argument to the localized template, so the template
        // decides where the tag lands in the URL.
        val url = getLocalizablesInteractor.getString("prime_hotels_url_param", getOriginParam(origin))
        return Uri.parse(url)
            .buildUpon()
            .build()
            .toString()
    }

    /**
     * This is a `when` expression over an enum with no else branch, so adding an Origin value will
     * not compile until it is mapped here. TRIP_DETAILS and EMERGING_LAYER ask the touch-point
     * interactor instead of returning a fixed tag.
     */
    private fun getOriginParam(origin: UrlBuilder.Origin) = when (origin) {
        UrlBuilder.Origin.HOME -> "androidapp_homepage"
        UrlBuilder.Origin.WALLET -> "androidapp_walletvoucher"
        UrlBuilder.Origin.TRIP_DETAILS -> getMyTripDetailsTouchPointInteractor(GetMyTripDetailsTouchPointInteractor.Origin.MY_TRIP_DETAILS)
        UrlBuilder.Origin.DEEPLINK -> "androidapp_deeplink"
        UrlBuilder.Origin.TAB_PROMO_CARD -> "androidapp_tabpromocard"
        UrlBuilder.Origin.ICON_ACTION -> "androidapp_icon"
        UrlBuilder.Origin.USER_MOMENT -> "androidapp_usermomenthome"
        UrlBuilder.Origin.EMERGING_LAYER -> getMyTripDetailsTouchPointInteractor(GetMyTripDetailsTouchPointInteractor.Origin.EMERGING_LAYER)
    }
}
