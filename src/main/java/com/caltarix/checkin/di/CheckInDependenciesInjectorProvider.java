package com.caltarix.checkin.di;

/**
 * Implemented by the application, so the check-in screens reach their injector.
 */
public interface CheckInDependenciesInjectorProvider {
    CheckInDependenciesInjector getCheckInDependenciesInjector();
}
