/*
 * Bundles a booking with its ancillary purchases and card details, either of which may be null.
 */
package com.caltarix.domain.entities.ancillaries.common

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest

data class AncillaryPurchaseData(var booking: Booking,
                                 var ancillaryPurchases: MutableList<AncillaryPurchase>?,
                                 var creditCardDetails: CreditCardCollectionDetailsParametersRequest?) {
    // Not part of equals, hashCode, toString or copy
    var visitId: String? = null
    var visitInformation: String? = null
    var bookingId: String? = null
}
