package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.entity.error.ShoppingCartError
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.SupportPackRequest
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domain.supportpack.SupportPackType

/**
 * Adds the chosen support pack to the booking's shopping cart, or removes it, in the background.
 * The updated cart is stored before the listener hears of it.
 */
class SupportPackInteractor(
    private val bookingFlowRepository: BookingFlowRepository,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val executor: Executor
) {

    interface OnUpdateSupportPackListener {
        fun onSuccess(shoppingCart: ShoppingCart)
        fun onError()
        fun onConnectionError()
    }

    fun updateSupportPack(bookingId: String, supportPackType: SupportPackType, listener: OnUpdateSupportPackListener) {
        val request = SupportPackRequest(supportPackType, pricingBreakdownModeRepository.obtain())
        executor.enqueueAndDispatch({ bookingFlowRepository.updateRemoteSupportPack(bookingId, request) }) {
            notify(it, listener)
        }
    }

    fun deleteSupportPack(bookingId: String, listener: OnUpdateSupportPackListener) {
        val request = SupportPackRequest(null, pricingBreakdownModeRepository.obtain())
        executor.enqueueAndDispatch({ bookingFlowRepository.deleteRemoteSupportPack(bookingId, request) }) {
            notify(it, listener)
        }
    }

    /**
     * A failed call is a connection error; a cart the server answered but that is not valid is an
     * error.
     */
    private fun notify(result: Either<ShoppingCartError, ShoppingCart>, listener: OnUpdateSupportPackListener) {
        when (result) {
            is Either.Right -> {
                shoppingCartRepository.update(result.value)
                listener.onSuccess(result.value)
            }
            is Either.Left -> if (result.value.shoppingCartValidationResult is ShoppingCartValidationResult.ServiceCallError) {
                listener.onConnectionError()
            } else {
                listener.onError()
            }
        }
    }
}
