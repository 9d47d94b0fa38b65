package com.caltarix.incidents.di;

/**
 * Implemented by the application, so the incidents screens reach their injector.
 */
public interface IncidentsDependenciesInjectorProvider {
    IncidentsDependenciesInjector getIncidentsDependenciesInjector();
}
