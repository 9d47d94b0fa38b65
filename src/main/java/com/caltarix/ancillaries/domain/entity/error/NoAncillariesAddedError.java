/*
 * Stateless DomainError marker, matched by type rather than by data.
 */
package com.caltarix.ancillaries.domain.entity.error;

import com.caltarix.domain.entities.error.DomainError;

public final class NoAncillariesAddedError implements DomainError {
}
