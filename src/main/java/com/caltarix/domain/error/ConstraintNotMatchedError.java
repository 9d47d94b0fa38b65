package com.caltarix.domain.error;

import com.caltarix.domain.entities.error.DomainError;

/**
 * Sub class for Local Domain Errors
 */

public final class ConstraintNotMatchedError implements DomainError {
  // Empty due is just an incapsulate abstract error
}
