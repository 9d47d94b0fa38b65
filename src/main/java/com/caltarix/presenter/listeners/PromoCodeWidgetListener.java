/*
 * Promo code widget outcomes: an updated cart with a flag that separates removal from applying, an
 * outdated booking id, or a general error.
 */
package com.caltarix.presenter.listeners;

import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface PromoCodeWidgetListener {

    void onOutdatedBookingId();

    void onUpdatePromoCodeSuccessful(ShoppingCart shoppingCart, Boolean isRemove);

    void onGeneralMslError();
}
