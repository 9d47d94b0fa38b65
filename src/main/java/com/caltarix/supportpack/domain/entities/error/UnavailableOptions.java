/*
 * A DomainError carrying no data; its type alone identifies the error.
 */
package com.caltarix.supportpack.domain.entities.error;

import com.caltarix.domain.entities.error.DomainError;

public final class UnavailableOptions implements DomainError {

}
