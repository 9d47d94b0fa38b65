/*
 * Callback for adding a subscription: one success path carrying a ShoppingCart, and three distinct
 * failure paths.
 */
package com.caltarix.domain.prime;

import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface AddSubscriptionListener {
  void onSuccess(ShoppingCart shoppingCart);

  void onError(MslError error);

  void onOutdatedBookingId();

  void onGeneralError();
}
