/*
 * Empty DomainError implementation for hand luggage; it declares no fields or methods.
 */
package com.caltarix.ancillaries.handluggage.entity.error;

import com.caltarix.domain.entities.error.DomainError;

public final class HandLuggageError implements DomainError {
}
