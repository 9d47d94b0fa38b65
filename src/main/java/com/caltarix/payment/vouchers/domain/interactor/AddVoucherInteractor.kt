/*
 * Adds a voucher code to a booking's shopping cart and reports the outcome to an
 * OnAddVoucherListener. The network call runs through the executor, and its Either result comes
 * back to the fold in invoke. A failed call becomes ServiceCallError. A returned cart must pass
 * ShoppingCartValidator before anything else happens. A passing cart is fingerprinted, stored in
 * ShoppingCartRepository and then given to onSuccess. Any other validation result logs a non-fatal
 * and goes to onError.
 */
package com.caltarix.payment.vouchers.domain.interactor

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.interactor.exceptions.ShoppingCartException
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.payment.vouchers.domain.listeners.OnAddVoucherListener

class AddVoucherInteractor(
    private val voucherAddNetController: (String, String, PricingBreakdownMode) -> Either<MslError, ShoppingCart>,
    private val executor: Executor,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val shoppingCartValidator: ShoppingCartValidator,
    private val trustDefenderController: TrustDefenderController,
    private val preferencesController: PreferencesControllerInterface,
    private val crashlyticsController: CrashlyticsController
) : (String, String, PricingBreakdownMode, OnAddVoucherListener) -> Unit {
    override operator fun invoke(
        bookingId: String,
        code: String,
        pricingBreakdownMode: PricingBreakdownMode,
        listenerAdd: OnAddVoucherListener
    ) {
        // The first lambda does the network work and the second receives its Either. The left
        // MslError is dropped and replaced by ServiceCallError, so the listener never sees the
        // underlying error.
        executor.enqueueAndDispatch({ voucherAddNetController(bookingId, code, pricingBreakdownMode) },
            { callback -> callback.fold({ listenerAdd.onError(ShoppingCartValidationResult.ServiceCallError) }, { cart -> onSuccess(cart, listenerAdd) }) }
        )
    }

    private fun onSuccess(
        cart: ShoppingCart,
        listener: OnAddVoucherListener
    ) {
        val validationResult: ShoppingCartValidationResult = shoppingCartValidator.checkShoppingCart(cart)
        // The fingerprint and the repository update both happen before the listener is called. A
        // listener that reads ShoppingCartRepository therefore already sees the new cart.
        when {
            validationResult == ShoppingCartValidationResult.Success -> {
                sendFingetPrint(cart)
                shoppingCartRepository.update(cart)
                listener.onSuccess(cart)
            }
            else -> processGeneralError(validationResult, cart, listener)
        }
    }

    private fun processGeneralError(
        result: ShoppingCartValidationResult,
        cart: ShoppingCart,
        listener: OnAddVoucherListener
    ) {
        // The non-fatal is built from the rejected cart, not from the validation result.
        sendNonFatal(cart)
        listener.onError(result)
    }

    private fun sendNonFatal(cart: ShoppingCart) {
        crashlyticsController.trackNonFatal(ShoppingCartException.newInstance(cart))
    }

    private fun sendFingetPrint(cart: ShoppingCart) {
        // Without a merchant id no fingerprint is sent. The session value is read from preferences
        // under the DAPI.JSESSIONID key at the moment of sending.
        if (cart.cyberSourceMerchantId != null) {
            trustDefenderController.sendFingerPrint(
                cart.cyberSourceMerchantId, preferencesController.getStringValue("DAPI.JSESSIONID")
            )
        }
    }
}
