/*
 * Removes the membership subscription product from a booking's shopping cart. removeSubscription
 * first fetches the current subscription offer through the executor, then builds a removal request
 * from that offer's id and passes it to the cart-removal interactor. Only after a successful
 * removal does it clear the membership receiver, record a REMOVED tracking event and return the
 * updated cart. Each failure path reports a generic UNKNOWN error through the same callback.
 */
package com.caltarix.prime.purchase.domain.interactor

import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData
import com.caltarix.domain.prime.dto.MembershipSubscriptionRequest
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository
import com.caltarix.prime.subscription.domain.interactors.ClearMembershipReceiverInteractor
import com.caltarix.prime.subscription.domain.interactors.SetMembershipPurchaseTrackingInteractor

class RemoveSubscriptionFlowHandler(
    private val removeProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
    private val clearMembershipReceiverInteractor: ClearMembershipReceiverInteractor,
    private val setMembershipPurchaseTrackingInteractor: SetMembershipPurchaseTrackingInteractor,
    private val sessionController: SessionController,
    private val executor: Executor,
    private val subscriptionOfferRepository: SubscriptionOfferRepository,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository
) {

    /**
     * Each branch below ends in exactly one callback call, with either the updated cart or an
     * UNKNOWN error.
     */
    fun removeSubscription(bookingId: Long, callback: (Result<ShoppingCart>) -> Unit) {
        executor.enqueueAndDispatch(
            { subscriptionOfferRepository.retrieveSubscriptionOffer() },
            { response ->
                val subscriptionProductId = when (response) {
                    is Either.Left -> null
                    is Either.Right -> response.value?.id
                }

                // Both a failed offer lookup (Left) and a successful lookup with no offer leave
                // the id null, which falls through to the run block at the end.
                subscriptionProductId?.let {
                    removeProductsFromShoppingCartInteractor.removeProducts(
                        buildModifyShoppingCartRequest(bookingId, it),
                        object : OnRemoveProductsFromShoppingCartListener {
                            override fun onSuccess(shoppingCart: ShoppingCart) {
                                // The tracking event and the success callback run in the second
                                // lambda, after clearing finishes. So the caller sees success only
                                // once the receiver is cleared. Whatever the clearing call returns
                                // is ignored.
                                executor.enqueueAndDispatch(
                                    { clearMembershipReceiverInteractor() },
                                    {
                                        setMembershipPurchaseTrackingInteractor.save(MembershipPurchaseTrackingData.SubscriptionAdded.REMOVED)
                                        // The cart passed here is the one the removal listener
                                        // delivered; it is not fetched again after clearing.
                                        callback(Result.success(shoppingCart))
                                    }
                                )
                            }

                            override fun onError(result: ShoppingCartValidationResult) {
                                // The validation result is discarded. No clearing or tracking
                                // happens on this path, so the membership state is left as it was.
                                callback(Result.error(MslError.from(ErrorCode.UNKNOWN)))
                            }
                        }
                    )
                } ?: run {
                    callback(Result.error(MslError.from(ErrorCode.UNKNOWN)))
                }
            }
        )
    }

    /**
     * The request always targets the PASSENGER step and uses whatever pricing breakdown mode the
     * repository returns at call time.
     */
    private fun buildModifyShoppingCartRequest(bookingId: Long, subscriptionOfferId: String) =
        ModifyShoppingCartRequest(
            bookingId,
            pricingBreakdownModeRepository.obtain(),
            Step.PASSENGER
        ).apply {
            // Only the offer id and user id are set; the two middle fields stay null for a removal
            // request. A guest has no user info, and sends "null" as the user id.
            membershipSubscriptionRequest = MembershipSubscriptionRequest(
                subscriptionOfferId,
                null,
                null,
                sessionController.userInfo?.userId.toString()
            )
        }
}
