/*
 * A suspending block that calls the presenter's subscription-offers interactor; the scope it
 * receives is not passed on.
 */
package com.caltarix.presentation.bookingflow.passenger

import kotlinx.coroutines.CoroutineScope

internal class PassengerPresenterAddPassengersToShoppingCartGetSubscriptionOffersClosure(
    private val presenter: PassengerPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.getSubscriptionOffersInteractor.invoke()
    }
}
