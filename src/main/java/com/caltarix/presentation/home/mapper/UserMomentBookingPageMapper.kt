/*
 * Maps a trip product to the trip-details page, passing the booking identifier as its parameter
 * when the product is a Booking.
 */
package com.caltarix.presentation.home.mapper

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.navigation.AutoPage

class UserMomentBookingPageMapper(
    private val myTripDetailsAutoPage: AutoPage<String>
) : UserMomentPageMapper {
    /**
     * The same injected page instance is mutated and returned on each call. A non-Booking product
     * therefore gets the page with whatever params were last set.
     */
    override fun map(tripProduct: TripProduct): AutoPage<String> {
        if (tripProduct is Booking) {
            myTripDetailsAutoPage.setParams(tripProduct.identifier)
        }
        return myTripDetailsAutoPage
    }
}
