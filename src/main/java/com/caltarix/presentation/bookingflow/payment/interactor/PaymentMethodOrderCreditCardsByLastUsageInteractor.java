/*
 * Declares one operation that takes a list of credit cards and returns a list of credit cards.
 */
package com.caltarix.presentation.bookingflow.payment.interactor;

import com.caltarix.domain.core.session.entity.CreditCard;

import java.util.List;

public interface PaymentMethodOrderCreditCardsByLastUsageInteractor {
  List<CreditCard> invoke(List<CreditCard> creditCards);
}
