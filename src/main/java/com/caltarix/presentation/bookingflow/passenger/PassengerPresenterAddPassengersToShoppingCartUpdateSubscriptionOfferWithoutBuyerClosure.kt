/*
 * A deferred action that updates the presenter's subscription offer with no buyer request, passing
 * null.
 */
package com.caltarix.presentation.bookingflow.passenger

internal class PassengerPresenterAddPassengersToShoppingCartUpdateSubscriptionOfferWithoutBuyerClosure(private val presenter: PassengerPresenter) : () -> Unit {
    override fun invoke() {
        presenter.updateSubscriptionOffer(null)
    }
}
