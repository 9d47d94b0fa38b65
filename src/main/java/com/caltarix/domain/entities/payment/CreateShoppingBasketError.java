/*
 * Marker error with no fields or methods; callers tell this case apart only by its type as a
 * DomainError.
 */
package com.caltarix.domain.entities.payment;

import com.caltarix.domain.entities.error.DomainError;

public final class CreateShoppingBasketError implements DomainError {}
