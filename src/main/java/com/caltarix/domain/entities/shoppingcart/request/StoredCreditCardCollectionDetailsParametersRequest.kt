/*
 * Pairs a stored card id with its security number as plain mutable properties.
 */
package com.caltarix.domain.entities.shoppingcart.request

class StoredCreditCardCollectionDetailsParametersRequest(
    var cardId: String,
    var cardSecurityNumber: String
)
