/*
 * Domain error that carries the shopping cart validation result behind it.
 */
package com.caltarix.domain.bookingflow.entity.error

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.entities.error.DomainError

class ShoppingCartError(val shoppingCartValidationResult: ShoppingCartValidationResult) : DomainError
