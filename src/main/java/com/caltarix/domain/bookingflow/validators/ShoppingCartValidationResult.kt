/*
 * Lists the outcomes a shopping cart validator can return. Stateless cases are singleton objects.
 * DuplicatedBooking, PromoCodeFailure and DapiFailure carry the checked cart so callers can read
 * its details.
 */
package com.caltarix.domain.bookingflow.validators

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * Being sealed, a when over this type can be exhaustive without an else branch.
 */
sealed class ShoppingCartValidationResult {
    object Success : ShoppingCartValidationResult()
    object ServiceCallError : ShoppingCartValidationResult()
    object InvalidShoppingCart : ShoppingCartValidationResult()
    class DuplicatedBooking(val shoppingCart: ShoppingCart) : ShoppingCartValidationResult()
    class PromoCodeFailure(val shoppingCart: ShoppingCart) : ShoppingCartValidationResult()
    class DapiFailure(val shoppingCart: ShoppingCart) : ShoppingCartValidationResult()
    object DuplicatedBookingId : ShoppingCartValidationResult()
    object InvalidTransaction : ShoppingCartValidationResult()
    object OutdatedBookingId : ShoppingCartValidationResult()
    object MslFailure : ShoppingCartValidationResult()
    object IncorrectCpf : ShoppingCartValidationResult()
}
