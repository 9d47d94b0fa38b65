/*
 * Reports which saved payment method row had its radio button clicked, identified by its id.
 */
package com.caltarix.presenter.listeners;

public interface OnClickSavedPaymentMethodRowListener {
  void OnClickSavedPaymentMethodRadioButton(Object object, String userPaymentsMethodId);
}
