package com.caltarix.domain.entities.shoppingbasket

/**
 * A post-booking shopping basket, known by the id the server gave it.
 */
data class ShoppingBasket(val id: Long?)
