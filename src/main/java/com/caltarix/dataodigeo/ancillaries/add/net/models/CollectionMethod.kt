/*
 * Wraps optional credit-card collection details sent as the checkout request's collection method.
 */
package com.caltarix.dataodigeo.ancillaries.add.net.models

import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest

data class CollectionMethod(
    val creditCard: CreditCardCollectionDetailsParametersRequest?
)
