package com.caltarix.data.di;

/**
 * Implemented by whatever owns the common data component, so other code can reach it without
 * building one itself.
 */
public interface CommonDataComponentProvider {

  CommonDataComponent provideCommonDataComponent();
}
