/*
 * Handles the price freeze debug menu actions. The past price freeze action builds a product from
 * a mock booking asset and hands it to the navigator. The trip action navigates straight away.
 */
package com.caltarix.app.android.home.debugoptions.pricefreeze

import com.caltarix.app.android.home.debugoptions.FakeCrashlyticsController
import com.caltarix.app.android.home.debugoptions.common.DebugAssetFileProvider
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.presentation.mytrips.PriceFreezeProductDebugMapper

class PriceFreezeDebugPresenter(
        private val debugAssetFileProvider: DebugAssetFileProvider,
        private val navigator: PriceFreezeDebugNavigator,
) {
    fun onPastPriceFreezeClick() {
        // The steps run in order: load a BookingDetail from assets, map it to a Booking, then map
        // that to a PriceFreezeProduct, and only then navigate.
        val product: PriceFreezeProduct = PriceFreezeProductDebugMapper().map(getBookingFromFile())
        navigator.navigateToPastPriceFreeze(product)
    }

    fun onPriceFreezeTripClick() = navigator.navigateToPriceFreezeTrip()

    private fun getBookingFromFile(): Booking {
        val bookingDetail = debugAssetFileProvider.getDebugDataFromAssets(
                filePath = PSF_ITINERARY_BOOKING_MOCK,
                clazz = BookingDetail::class.java
        )
        // The mapper is given a FakeCrashlyticsController, created here rather than injected.
        return BookingDetailToBookingMapper(FakeCrashlyticsController()).map(bookingDetail)
    }

    companion object {
        /**
         * This path is passed unchanged to the asset provider, and the file must parse as a
         * BookingDetail.
         */
        private const val PSF_ITINERARY_BOOKING_MOCK = "mocks/mytrips-itinerary-confirmed-rt-booking.json"
    }
}
