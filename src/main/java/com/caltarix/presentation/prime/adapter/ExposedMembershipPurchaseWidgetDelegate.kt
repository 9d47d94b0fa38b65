package com.caltarix.presentation.prime.adapter

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * Screen hosting the membership purchase widget; it hears when adding or removing the membership
 * has changed the shopping cart.
 */
interface ExposedMembershipPurchaseWidgetDelegate {
    fun updateShoppingCart(shoppingCart: ShoppingCart)
}
