/*
 * Removes a voucher code from a booking's shopping cart and reports to an OnRemoveVoucherListener.
 * The network call is queued on the executor, and its Either is folded when dispatched. A left
 * result becomes ServiceCallError. A returned cart must pass ShoppingCartValidator before it is
 * accepted. An accepted cart triggers a fingerprint, replaces the cart in ShoppingCartRepository
 * and reaches onSuccess. A rejected cart is tracked as a non-fatal and its validation result goes
 * to onError.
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
import com.caltarix.payment.vouchers.domain.listeners.OnRemoveVoucherListener

class RemoveVoucherInteractor(
    private val voucherRemoveNetController: (String, String, PricingBreakdownMode) -> Either<MslError, ShoppingCart>,
    private val executor: Executor,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val shoppingCartValidator: ShoppingCartValidator,
    private val trustDefenderController: TrustDefenderController,
    private val preferencesController: PreferencesControllerInterface,
    private val crashlyticsController: CrashlyticsController
) : (String, String, PricingBreakdownMode, OnRemoveVoucherListener) -> Unit {
    override operator fun invoke(
        bookingId: String,
        code: String,
        pricingBreakdownMode: PricingBreakdownMode,
        removeVoucherListener: OnRemoveVoucherListener
    ) {
        // The MslError from a failed removal is discarded. The listener only learns that the
        // service call failed, not why.
        executor.enqueueAndDispatch({ voucherRemoveNetController(bookingId, code, pricingBreakdownMode) },
            { callback -> callback.fold({ removeVoucherListener.onError(ShoppingCartValidationResult.ServiceCallError) }, { cart -> onSuccess(cart, removeVoucherListener) }) }
        )
    }

    private fun onSuccess(
        cart: ShoppingCart,
        listener: OnRemoveVoucherListener
    ) {
        val validationResult: ShoppingCartValidationResult = shoppingCartValidator.checkShoppingCart(cart)
        when {
            // Only the Success result is accepted, and every other result takes the error path.
            // The repository is updated before the listener so that readers of the repository see
            // the post-removal cart.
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
        listener: OnRemoveVoucherListener
    ) {
        // The non-fatal is logged before onError, so tracking happens even if the listener throws.
        sendNonFatal(cart)
        listener.onError(result)
    }

    private fun sendNonFatal(cart: ShoppingCart) {
        crashlyticsController.trackNonFatal(ShoppingCartException.newInstance(cart))
    }

    private fun sendFingetPrint(cart: ShoppingCart) {
        // A null cyberSourceMerchantId skips fingerprinting entirely. The session value is fetched
        // from preferences under DAPI.JSESSIONID on each send.
        if (cart.cyberSourceMerchantId != null) {
            trustDefenderController.sendFingerPrint(
                cart.cyberSourceMerchantId, preferencesController.getStringValue("DAPI.JSESSIONID")
            )
        }
    }
}
