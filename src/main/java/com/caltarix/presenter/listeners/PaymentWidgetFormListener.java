/*
 * Events from a payment form widget: the payment method, collection option or saved method the
 * user picked, and whether the widget currently validates.
 */
package com.caltarix.presenter.listeners;

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;

public interface PaymentWidgetFormListener {
  void onPaymentMethodSelected(String newCreditCard);

  void onCollectionOptionSelected(CollectionMethodType collectionMethodType);

  void onSavedPaymentMethodSelected(String paymentMethodId);

  void onPaymentWidgetValidation(boolean isPaymentWidgetValid);
}
