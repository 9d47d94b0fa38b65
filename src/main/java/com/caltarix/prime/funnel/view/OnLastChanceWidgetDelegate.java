/*
 * Callbacks a view implements for a last-chance widget: setup, refresh, status updates carrying
 * the shopping cart, terms visibility and scrolling.
 */
package com.caltarix.prime.funnel.view;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface OnLastChanceWidgetDelegate {

	void initPrimeLastChanceWidget();

	void onLastChanceWidgetStatusUpdated(ShoppingCart shoppingCart);

	void updatePrimeLastChanceWidget();

	void showPrimeTermsAndConditions();

	void hidePrimeTermsAndConditions();

	void scrollToBlockingBinsMessage();
}
