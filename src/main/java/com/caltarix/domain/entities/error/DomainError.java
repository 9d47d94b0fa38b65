package com.caltarix.domain.entities.error;

/**
 * Error within interactors or services,
 */
@SuppressWarnings("PMD.EmptyMethodInAbstractClassShouldBeAbstract")
public interface DomainError {

}
