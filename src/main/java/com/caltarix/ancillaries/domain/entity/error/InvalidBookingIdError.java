/*
 * Field-less DomainError; its type is the only information it carries.
 */
package com.caltarix.ancillaries.domain.entity.error;

import com.caltarix.domain.entities.error.DomainError;

public final class InvalidBookingIdError implements DomainError {
}
