/*
 * Removes products from the shopping cart by running an injected network function through the
 * executor and validating the cart it returns. The same executor both queues the call and
 * dispatches its result to the handler. A failed call reports ServiceCallError. A valid cart is
 * fingerprinted, stored in the repository and passed to onSuccess, in that order. Any other
 * validation result is logged as a non-fatal with the cart and then passed to onError.
 */
package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.exceptions.ShoppingCartException
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.dispatchResultFrom
import com.caltarix.domain.core.enqueueTo
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

class RemoveProductsFromShoppingCartInteractor(
    private val removeProductsNetController: (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart>,
    private val trustDefenderController: TrustDefenderController,
    private val preferencesController: PreferencesControllerInterface,
    private val crashlyticsController: CrashlyticsController,
    private val executor: Executor,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val shoppingCartValidator: ShoppingCartValidator
) {

    fun removeProducts(
        modifyShoppingCartRequest: ModifyShoppingCartRequest,
        listener: OnRemoveProductsFromShoppingCartListener
    ) {
        // enqueueTo queues the network function with the request, and dispatchResultFrom hands its
        // Either result to the block below through the same executor.
        removeProductsNetController.enqueueTo(executor, modifyShoppingCartRequest)
            .dispatchResultFrom(executor) {
                when (it) {
                    is Either.Right -> {
                        // Only Success counts as valid; every other validation result goes to
                        // processGeneralError together with the returned cart.
                        val result = shoppingCartValidator.checkShoppingCart(it.value)
                        if (result == ShoppingCartValidationResult.Success) {
                            sendFingetPrint(it.value)
                            shoppingCartRepository.update(it.value)
                            listener.onSuccess(it.value)
                        } else {
                            processGeneralError(result, it.value, listener)
                        }
                    }
                    is Either.Left -> listener.onError(ShoppingCartValidationResult.ServiceCallError)
                }
            }
    }

    /**
     * Unlike the add path, the merchant id is passed as is with no null check, so a fingerprint is
     * sent for every successfully validated cart. The session comes from the DAPI.JSESSIONID
     * preference.
     */
    internal fun sendFingetPrint(cart: ShoppingCart) {
        trustDefenderController.sendFingerPrint(cart.cyberSourceMerchantId, preferencesController.getStringValue("DAPI.JSESSIONID"))
    }

    /**
     * The non-fatal is tracked before the listener is told, so the report is already made even if
     * onError throws.
     */
    internal fun processGeneralError(result: ShoppingCartValidationResult, cart: ShoppingCart, listener: OnRemoveProductsFromShoppingCartListener) {
        sendNonFatal(cart)
        listener.onError(result)
    }

    private fun sendNonFatal(cart: ShoppingCart) {
        crashlyticsController.trackNonFatal(ShoppingCartException.newInstance(cart))
    }
}
