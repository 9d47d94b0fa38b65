/*
 * Runs the add-subscription flow and relays its outcome to the caller. It first updates the
 * membership receiver, and when that completes it asks the exposed interactor to add the offer,
 * passing itself as the AddSubscriptionListener. Each callback is forwarded to the caller's
 * OnAddSubscriptionListener. Success also records ADDED purchase tracking first.
 */
package com.caltarix.prime.purchase.domain.interactor

import com.caltarix.domain.adapter.ExposedAddSubscriptionInteractor
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData
import com.caltarix.domain.prime.AddSubscriptionListener
import com.caltarix.domain.prime.entities.MembershipOfferAddProduct
import com.caltarix.domain.usecases.Callback
import com.caltarix.prime.subscription.domain.interactors.SetMembershipPurchaseTrackingInteractor
import com.caltarix.prime.subscription.domain.interactors.UpdateMembershipReceiverInteractor

class AddSubscriptionFlowHandler(
    private val updateMembershipReceiverInteractor: UpdateMembershipReceiverInteractor,
    private val setMembershipPurchaseTrackingInteractor: SetMembershipPurchaseTrackingInteractor,
    private val addSubscriptionInteractor: ExposedAddSubscriptionInteractor
) : AddSubscriptionListener {

    /**
     * Set by addSubscription. A callback that arrives before any addSubscription call throws
     * UninitializedPropertyAccessException, and a second call replaces the listener for both
     * flows.
     */
    private lateinit var listener: OnAddSubscriptionListener

    fun addSubscription(
        membershipOfferAddProduct: MembershipOfferAddProduct,
        membershipReceiver: MembershipReceiver,
        listener: OnAddSubscriptionListener
    ) {
        this.listener = listener
        updateMembershipReceiverInteractor.execute(membershipReceiver, object : Callback<Void> {
            override fun onComplete(result: Result<Void>) {
                // The receiver-update result is not inspected, so the add step runs whether that
                // update succeeded or failed.
                addSubscriptionInteractor.addSubscription(membershipOfferAddProduct, this@AddSubscriptionFlowHandler)
            }
        })
    }

    override fun onSuccess(shoppingCart: ShoppingCart) {
        // Tracking is saved before the caller is notified, so it is recorded even if the listener
        // throws.
        setMembershipPurchaseTrackingInteractor.save(MembershipPurchaseTrackingData.SubscriptionAdded.ADDED)
        listener.onSuccess(shoppingCart)
    }

    override fun onError(error: MslError?) {
        listener.onError(error)
    }

    override fun onGeneralError() {
        // A general error reaches the caller as a null MslError, the same form as an onError
        // carrying null.
        listener.onError(null)
    }

    override fun onOutdatedBookingId() {
        listener.onOutdatedBookingId()
    }

    interface OnAddSubscriptionListener {
        fun onSuccess(shoppingCart: ShoppingCart)
        fun onError(mslError: MslError?)
        fun onOutdatedBookingId()
    }
}
