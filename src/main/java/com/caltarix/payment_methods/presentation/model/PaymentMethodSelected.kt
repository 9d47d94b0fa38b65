/*
 * Mutable holder for the current payment choice; all three fields are nullable vars that default
 * to null, so any combination of them may be set at once.
 */
package com.caltarix.payment_methods.presentation.model

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType

class PaymentMethodSelected(
    var collectionMethodType: CollectionMethodType? = null,
    var storedCreditCardSelectedDetails: StoredCreditCardSelectedDetails? = null,
    var newCreditCardSelected: NewCreditCardSelected? = null
)
