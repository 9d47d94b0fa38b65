/*
 * A deferred action that updates the presenter's subscription offer with the buyer request
 * captured at construction, which may be null.
 */
package com.caltarix.presentation.bookingflow.passenger

import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest

internal class PassengerPresenterAddPassengersToShoppingCartUpdateSubscriptionOfferForBuyerClosure(
    private val presenter: PassengerPresenter,
    private val buyerRequest: BuyerRequest?
) : () -> Unit {
    override fun invoke() {
        presenter.updateSubscriptionOffer(buyerRequest)
    }
}
