/*
 * An empty DomainError implementation that carries no fields, so instances differ only by
 * identity.
 */
package com.caltarix.domain.entities.shoppingbasket;

import com.caltarix.domain.entities.error.DomainError;

public final class ResumeError implements DomainError {

}
