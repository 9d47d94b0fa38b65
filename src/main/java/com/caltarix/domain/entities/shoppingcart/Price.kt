/*
 * Serializable price whose amount is an Int, so it cannot hold fractional values.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

data class Price(val amount: Int, val currency: String) : Serializable
