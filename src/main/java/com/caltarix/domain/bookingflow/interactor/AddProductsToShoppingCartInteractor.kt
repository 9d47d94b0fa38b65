/*
 * Adds products to the shopping cart by running an injected network function through the executor,
 * then validates the cart it returns. A failed call reports ServiceCallError to the listener. A
 * returned cart goes to processSuccess. There, only a Success validation sends a device
 * fingerprint, stores the cart in the repository and calls onSuccess. Any other validation result
 * is logged as a non-fatal carrying the cart before that result reaches onError.
 */
package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.exceptions.ShoppingCartException
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

class AddProductsToShoppingCartInteractor(
    private val addProductsNetController: (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart>,
    private val trustDefenderController: TrustDefenderController,
    private val preferencesController: PreferencesControllerInterface,
    private val executor: Executor,
    private val crashlyticsController: CrashlyticsController,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val shoppingCartValidator: ShoppingCartValidator
) {

    fun addProducts(
        modifyShoppingCartRequest: ModifyShoppingCartRequest,
        listener: OnAddProductsToShoppingCartListener
    ) {
        // The first lambda is the work handed to the executor, and the trailing block receives its
        // Either result. On Left the MslError is dropped, so the listener only ever sees
        // ServiceCallError for a failed call.
        executor.enqueueAndDispatch({
            addProductsNetController(modifyShoppingCartRequest)
        }) {
            when (it) {
                is Either.Left -> listener.onError(ShoppingCartValidationResult.ServiceCallError)
                is Either.Right -> processSuccess(it.value, listener)
            }
        }
    }

    /**
     * Fingerprinting and the repository update both happen before onSuccess, so the repository
     * already holds this cart when the listener runs.
     */
    internal fun processSuccess(cart: ShoppingCart, listener: OnAddProductsToShoppingCartListener) {
        val result = shoppingCartValidator.checkShoppingCart(cart)
        if (result == ShoppingCartValidationResult.Success) {
            sendFingetPrint(cart)
            shoppingCartRepository.update(cart)
            listener.onSuccess(cart)
        } else {
            processGeneralError(result, cart, listener)
        }
    }

    private fun sendFingetPrint(cart: ShoppingCart) {
        // The fingerprint is sent only when the cart has a merchant id, and a null id skips it
        // without any report. The session value is read from preferences under the DAPI.JSESSIONID
        // key.
        cart.cyberSourceMerchantId?.let {
            trustDefenderController.sendFingerPrint(cart.cyberSourceMerchantId, preferencesController.getStringValue("DAPI.JSESSIONID"))
        }
    }

    /**
     * The non-fatal is tracked before the listener is told, so the report is already made even if
     * onError throws.
     */
    private fun processGeneralError(result: ShoppingCartValidationResult, cart: ShoppingCart, listener: OnAddProductsToShoppingCartListener) {
        sendNonFatal(cart)
        listener.onError(result)
    }

    private fun sendNonFatal(cart: ShoppingCart) {
        crashlyticsController.trackNonFatal(ShoppingCartException.newInstance(cart))
    }
}
