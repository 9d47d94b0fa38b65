/*
 * Dagger factory for SeatSelectionCmsProviderImpl that stores a provider of
 * GetLocalizablesInterface and, on every get(), resolves it and constructs a new implementation
 * through the static newInstance.
 */
package com.caltarix.ancillaries.presentation.checkin.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSelectionCmsProviderImpl_Factory implements Factory<SeatSelectionCmsProviderImpl> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public SeatSelectionCmsProviderImpl_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public SeatSelectionCmsProviderImpl get() {
    return newInstance(localizablesProvider.get());
  }

  public static SeatSelectionCmsProviderImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new SeatSelectionCmsProviderImpl_Factory(localizablesProvider);
  }

  /**
   * Shared by get() and by callers that already hold a resolved dependency, so a constructor
   * change needs updating only here.
   */
  public static SeatSelectionCmsProviderImpl newInstance(GetLocalizablesInterface localizables) {
    return new SeatSelectionCmsProviderImpl(localizables);
  }
}
