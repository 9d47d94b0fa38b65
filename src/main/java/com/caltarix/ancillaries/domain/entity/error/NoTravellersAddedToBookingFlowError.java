/*
 * DomainError with no state, identified solely by its concrete type.
 */
package com.caltarix.ancillaries.domain.entity.error;

import com.caltarix.domain.entities.error.DomainError;

public final class NoTravellersAddedToBookingFlowError implements DomainError {
}
