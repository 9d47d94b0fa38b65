/*
 * Lets a holder expose the CoreDomainDependenciesInjector to code that needs it.
 */
package com.caltarix.domain.di;

public interface CoreDomainInjectorProvider {

  CoreDomainDependenciesInjector getCoreDomainDependenciesInjector();

}
