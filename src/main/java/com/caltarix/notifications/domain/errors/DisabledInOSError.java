package com.caltarix.notifications.domain.errors;

import com.caltarix.domain.entities.error.DomainError;

/**
 * Notifications disabled in the device OS. This case is considered an error.
 */
public final class DisabledInOSError implements DomainError {
}
