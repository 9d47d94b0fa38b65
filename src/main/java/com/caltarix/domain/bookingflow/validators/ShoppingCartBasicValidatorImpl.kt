/*
 * Maps a shopping cart to a single ShoppingCartValidationResult by testing conditions in a fixed
 * priority order and returning the first match, with Success as the fallback. Most checks read the
 * cart's message list, and several look only at its first entry. Other checks read the conflict
 * details, the error object, the booking id and the pricing breakdown. The class is open and
 * exposes the two booking-id checks so subclasses can run them before their own rules.
 */
package com.caltarix.domain.bookingflow.validators

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.DapiFailure
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.DuplicatedBooking
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.DuplicatedBookingId
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.IncorrectCpf
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.InvalidShoppingCart
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.MslFailure
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.OutdatedBookingId
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.PromoCodeFailure
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult.Success
import com.caltarix.domain.data.net.error.DAPIError
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse

open class ShoppingCartBasicValidatorImpl : ShoppingCartValidator {

    override fun checkShoppingCart(shoppingCart: ShoppingCart): ShoppingCartValidationResult {
        // Order decides overlapping cases: messages [ERR-003] match OutdatedBookingId first,
        // although the ERR- prefix would also satisfy hasDAPIErrors and give DapiFailure.
        return when {
            isDuplicatedBookingId(shoppingCart.messages) -> DuplicatedBookingId

            isOutdatedBookingId(shoppingCart.messages) -> OutdatedBookingId

            isInvalidCPF(shoppingCart.messages) -> IncorrectCpf

            isDuplicateBooking(shoppingCart) -> DuplicatedBooking(shoppingCart)

            hasPromoCodeErrors(shoppingCart.messages) -> PromoCodeFailure(shoppingCart)

            hasDAPIErrors(shoppingCart.messages) -> DapiFailure(shoppingCart)

            hasMslErrors(shoppingCart.error) -> MslFailure

            // Reached only when no message or error check matched; a bookingId of 0 or a null
            // pricing breakdown gives InvalidShoppingCart.
            isInvalidShoppingCart(shoppingCart) -> InvalidShoppingCart

            else -> Success
        }
    }

    private fun isInvalidShoppingCart(cart: ShoppingCart) = cart.bookingId < 1 || cart.pricingBreakdown == null

    fun isOutdatedBookingId(messages: List<MessageResponse>?): Boolean {
        // Only the first message is inspected, and either of the two codes counts as outdated.
        return !messages.isNullOrEmpty() && (messages[0].code == INVALID_BOOKING_ID || messages[0].code == BROKEN_FLOW)
    }

    fun isDuplicatedBookingId(messages: List<MessageResponse>?): Boolean {
        return !messages.isNullOrEmpty() && messages[0].code == DAPI_DUPLICATED_BOOKING_ID
    }

    private fun hasDAPIErrors(messages: List<MessageResponse>?): Boolean {
        if (!messages.isNullOrEmpty()) {
            for (message in messages) {
                // Every message is scanned, not just the first, and the codes are matched by
                // prefix, so any code starting with INT- or ERR- counts.
                if (message.code.startsWith(DAPI_INTERNAL_ERROR_SUFIX) || message.code.startsWith(DAPI_ERROR_SUFIX)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isInvalidCPF(messages: List<MessageResponse>?): Boolean {
        // Substring match on the first message's description only.
        return !messages.isNullOrEmpty() && messages[0].description.contains(INCORRECT_CPF_ERROR)
    }

    private fun isDuplicateBooking(cart: ShoppingCart) = !cart.passengersConflictDetails.isNullOrEmpty()

    private fun hasPromoCodeErrors(messages: List<MessageResponse>?): Boolean {
        var hasPromoCodeErrors = false
        if (messages.isNullOrEmpty()) {
            return hasPromoCodeErrors
        }
        // Each pass overwrites the flag, so the break is what keeps a true result once a matching
        // code is found.
        for (messageResponse in messages) {
            hasPromoCodeErrors = errorCodes.contains(messageResponse.code)
            if (hasPromoCodeErrors) {
                break
            }
        }
        return hasPromoCodeErrors
    }

    private fun hasMslErrors(error: MslError?) = error != null

    companion object {
        const val INVALID_BOOKING_ID = "ERR-003"
        const val BROKEN_FLOW = "INT-003"
        const val DAPI_ERROR_SUFIX = "ERR-"
        const val DAPI_INTERNAL_ERROR_SUFIX = "INT-"
        const val DAPI_DUPLICATED_BOOKING_ID = "WNG-050"
        const val INCORRECT_CPF_ERROR = "Incorrect CPF"

        /**
         * Codes are compared against each enum entry's dapiError value.
         */
        private val errorCodes = listOf(DAPIError.WNG_007.dapiError, DAPIError.WNG_008.dapiError, DAPIError.WNG_009.dapiError, DAPIError.WNG_010.dapiError)
    }
}
