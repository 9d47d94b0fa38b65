/*
 * Exposes the payment methods module's ordering of saved credit cards to the booking flow payment
 * screen, forwarding the list to run and returning the list it gives back.
 */
package com.caltarix.injector.adapter.payment

import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor
import com.caltarix.presentation.bookingflow.payment.interactor.PaymentMethodOrderCreditCardsByLastUsageInteractor

class OrderCreditCardsByLastUsageInteractorAdapter(
    private val orderCreditCardsByLastUsageInteractor: OrderCreditCardsByLastUsageInteractor,
) : PaymentMethodOrderCreditCardsByLastUsageInteractor {
    override fun invoke(savedCreditCards: List<CreditCard>): List<CreditCard> =
        orderCreditCardsByLastUsageInteractor.run(savedCreditCards)
}
