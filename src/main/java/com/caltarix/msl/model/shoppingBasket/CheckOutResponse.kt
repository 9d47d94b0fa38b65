/*
 * Wraps a checkout entity from the domain layer as a response model.
 */
package com.caltarix.msl.model.shoppingBasket

import com.caltarix.domain.entities.shoppingbasket.CheckOut

data class CheckOutResponse(
    val checkOutResponse: CheckOut
)
