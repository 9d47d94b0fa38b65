/*
 * Sends the user from the emerging layer to a hotels page by URL, choosing between two ways of
 * getting that URL. An eligibility check picks either a URL built locally for the emerging-layer
 * origin or a URL fetched asynchronously for this booking. Both paths end in the shared navigate
 * step, which sets the URL as the page parameter before navigating.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer.strategy.funnel

import com.caltarix.domain.core.Result
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.usecases.Callback
import com.caltarix.domain.xsell.AccommodationData
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor
import com.caltarix.xselling.interactors.RequestParams

class HotelsEmergingLayerFunnelStrategy(
    private val hotelsPage: AutoPage<String>,
    private val isUserEligibleForPrimeHotelsInteractor: () -> Boolean,
    private val getPostBookingHotelUrlInteractor: GetPostBookingHotelUrlInteractor,
    private val getMyTripDetailsTouchPointInteractor: GetMyTripDetailsTouchPointInteractor,
    private val hotelUrlBuilder: UrlBuilder,
    private val bookingId: String
) : EmergingLayerFunnelStrategy {

    override fun goToFunnel() {
        // The eligibility lambda runs on every call, so the branch follows its current answer.
        if (isUserEligibleForPrimeHotelsInteractor()) {
            goToPrimeHotelsPage()
        } else {
            goToNonPrimeHotelsPage()
        }
    }

    private fun navigate(url: String) {
        hotelsPage.setParams(url)
        hotelsPage.navigate()
    }

    private fun goToPrimeHotelsPage() {
        navigate(hotelUrlBuilder.getUrl(UrlBuilder.Origin.EMERGING_LAYER))
    }

    private fun goToNonPrimeHotelsPage() {
        getPostBookingHotelUrlInteractor.execute(
            RequestParams(
                bookingId,
                getMyTripDetailsTouchPointInteractor(GetMyTripDetailsTouchPointInteractor.Origin.EMERGING_LAYER)
            ),
            object : Callback<AccommodationData> {
                override fun onComplete(result: Result<AccommodationData>) {
                    // If the fetch fails or returns no URL, nothing happens and the user stays
                    // put. This callback is the only place this path navigates.
                    if (result.isSuccess && result.get()?.url != null) {
                        navigate(result.get().url!!)
                    }
                }
            }
        )
    }
}
