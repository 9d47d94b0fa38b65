package com.caltarix.data.di;

/**
 * Gives access to the core data injector without exposing how it is constructed.
 */
public interface CoreDataInjectorProvider {

  CoreDataDependenciesInjector getCoreDataDependenciesInjector();
}
