/*
 * Declares insurance-step navigation: pushing an updated cart, moving on with final price and
 * insurance cost, going to summary, or opening a no-connection screen split by whether adding or
 * removing failed.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.presenter.BaseNavigatorInterface;

public interface InsurancesNavigatorInterface extends BaseNavigatorInterface {
  void updateAncillaries(ShoppingCart shoppingCart);

  void navigateToNext(double finalPrice, double insurancesCost);

  void navigateToSummary();

  void navigateToNoConnectionActivityFromAddInsurancesRequest();

  void navigateToNoConnectionActivityFromRemoveInsuranceRequest();

  /**
   * Exposes the cart the screen currently holds.
   */
  ShoppingCart currentCart();
}
