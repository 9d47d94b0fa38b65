/*
 * Empty DomainError marker; callers tell this failure apart by its class alone.
 */
package com.caltarix.ancillaries.domain.entity.error;

import com.caltarix.domain.entities.error.DomainError;

public final class AncillariesFunnelInfoNotSetError implements DomainError {
}
