/*
 * Builds SeatsSelectedBookingIdRepositoryImpl objects for Dagger. The factory holds a provider of
 * PreferencesController, and on each get it pulls one controller from that provider and passes it
 * to the repository constructor.
 */
package com.caltarix.seats.data.repository;

import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsSelectedBookingIdRepositoryImpl_Factory implements Factory<SeatsSelectedBookingIdRepositoryImpl> {
  private final Provider<PreferencesController> preferencesControllerProvider;

  public SeatsSelectedBookingIdRepositoryImpl_Factory(
      Provider<PreferencesController> preferencesControllerProvider) {
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public SeatsSelectedBookingIdRepositoryImpl get() {
    // Asks the provider again on every call, so each get returns a new repository. Whether the
    // controller is shared between repositories depends on the provider's own scope.
    return newInstance(preferencesControllerProvider.get());
  }

  public static SeatsSelectedBookingIdRepositoryImpl_Factory create(
      Provider<PreferencesController> preferencesControllerProvider) {
    return new SeatsSelectedBookingIdRepositoryImpl_Factory(preferencesControllerProvider);
  }

  public static SeatsSelectedBookingIdRepositoryImpl newInstance(
      PreferencesController preferencesController) {
    return new SeatsSelectedBookingIdRepositoryImpl(preferencesController);
  }
}
