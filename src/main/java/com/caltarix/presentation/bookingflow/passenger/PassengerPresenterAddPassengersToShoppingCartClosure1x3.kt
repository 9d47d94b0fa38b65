package com.caltarix.presentation.bookingflow.passenger

/**
 * Refreshes the subscription offer with no buyer request.
 */
internal class PassengerPresenterAddPassengersToShoppingCartClosure1x3(private val presenter: PassengerPresenter) : () -> Unit {
    override fun invoke() {
        presenter.updateSubscriptionOffer(null)
    }
}
