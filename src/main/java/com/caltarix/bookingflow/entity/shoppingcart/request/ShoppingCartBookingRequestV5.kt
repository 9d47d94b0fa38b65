/*
 * Version-5 booking request payload that groups the collection method, stored card parameters,
 * user-interaction request and expected price.
 */
package com.caltarix.bookingflow.entity.shoppingcart.request

import com.caltarix.domain.entities.shoppingcart.request.StoredCreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType

class ShoppingCartBookingRequestV5(
    private val collectionMethodType: CollectionMethodType,
    private val storedCreditCardRequest: StoredCreditCardCollectionDetailsParametersRequest,
    private val userInteractionNeededRequest: UserInteractionNeededRequest,
    private val expectedPrice: ExpectedPriceRequest
)
