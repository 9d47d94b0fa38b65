/*
 * Builds fixed sample data for tests: a set-ancillaries response holding one credit-card
 * collection method with a fee of 1 and a card whose two fields are both the placeholder string.
 * Each call builds new objects, so callers share no state.
 */
package com.caltarix.ancillaries.mocks

import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.mytrips.CollectionMethodType
import com.caltarix.domain.entities.mytrips.CreditCard
import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod

class ShoppingBasketMocks {

    private fun anyCreditCardCollectionMethod(): CreditCardCollectionMethod {
        return CreditCardCollectionMethod(FEE.toBigDecimal(), CollectionMethodType.CREDITCARD, anyCreditCard())
    }

    private fun anyCreditCard(): CreditCard {
        return CreditCard(ANY_STRING, ANY_STRING)
    }

    fun anyAncillaryResponse(): SetAncillariesResponse {
        // The returned set is mutable and starts with exactly one collection method.
        return SetAncillariesResponse(mutableSetOf(anyCreditCardCollectionMethod()))
    }

    companion object {
        const val ANY_STRING = "ANY_STRING"
        const val FEE = 1
    }
}
