/*
 * Empty marker type that implements DomainError and adds no fields or behaviour.
 */
package com.caltarix.bookingflow.entity.error;

import com.caltarix.domain.entities.error.DomainError;

public final class SubscribeToNewsletterError implements DomainError {
}
