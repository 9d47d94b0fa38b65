/*
 * Classifies a cart for the add-passenger step. It first checks the first message for a duplicated
 * or an outdated booking id. It then treats any non-empty code on that first message as an invalid
 * transaction. Only otherwise does it fall back to the basic validator's full sequence.
 */
package com.caltarix.domain.bookingflow.validators

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.DuplicatedBookingId
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.InvalidTransaction
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.OutdatedBookingId
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse

class ShoppingCartAddPassengerValidatorImpl : ShoppingCartBasicValidatorImpl() {

    override fun checkShoppingCart(shoppingCart: ShoppingCart): ShoppingCartValidationResult {
        return when {
            isDuplicatedBookingId(shoppingCart.messages) -> DuplicatedBookingId

            isOutdatedBookingId(shoppingCart.messages) -> OutdatedBookingId

            // Any non-empty code on the first message ends here, such as an ERR- code or a
            // promo-code warning, so the parent's finer cases apply only when that code is null or
            // empty.
            hasAnyTransactionError(shoppingCart.messages) -> InvalidTransaction

            else -> super.checkShoppingCart(shoppingCart)
        }
    }

    private fun hasAnyTransactionError(messages: List<MessageResponse>?): Boolean {
        return !messages.isNullOrEmpty() && messages[0].code != null && messages[0].code.isNotEmpty()
    }
}
