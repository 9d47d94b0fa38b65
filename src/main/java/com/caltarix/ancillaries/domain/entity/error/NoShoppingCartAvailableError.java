/*
 * Empty DomainError implementation; handlers distinguish it purely through its class.
 */
package com.caltarix.ancillaries.domain.entity.error;

import com.caltarix.domain.entities.error.DomainError;

public final class NoShoppingCartAvailableError implements DomainError {
}
