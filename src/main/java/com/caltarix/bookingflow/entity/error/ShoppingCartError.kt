/*
 * A domain error that wraps a shopping cart validation result, so callers can inspect it.
 */
package com.caltarix.bookingflow.entity.error

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.entities.error.DomainError

class ShoppingCartError(val shoppingCartValidationResult: ShoppingCartValidationResult) :
    DomainError
