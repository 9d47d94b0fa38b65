/*
 * Connects the booking flow subscription interactor to the exposed domain interface through two
 * overloads. Each overload delegates to the matching overload of the interactor, and outcomes are
 * reported through the supplied listener rather than a return value.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.bookingflow.interactor.AddSubscriptionInteractor
import com.caltarix.domain.adapter.ExposedAddSubscriptionInteractor
import com.caltarix.domain.entities.Step
import com.caltarix.domain.prime.AddSubscriptionListener
import com.caltarix.domain.prime.entities.MembershipOfferAddProduct

internal class AddSubscriptionInteractorAdapter(
    private val addSubscriptionInteractor: AddSubscriptionInteractor
) : ExposedAddSubscriptionInteractor {

    override fun addSubscription(
        id: Long,
        email: String,
        password: String,
        step: Step,
        listener: AddSubscriptionListener
    ) {
        return addSubscriptionInteractor.addSubscription(id, email, password, step, listener)
    }

    override fun addSubscription(
        product: MembershipOfferAddProduct?,
        listener: AddSubscriptionListener
    ) {
        // A null product is passed on as is, with no validation here.
        return addSubscriptionInteractor.addSubscription(product, listener)
    }
}
