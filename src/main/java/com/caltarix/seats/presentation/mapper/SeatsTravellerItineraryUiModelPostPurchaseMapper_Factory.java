/*
 * Dagger factory that builds the post-purchase traveller itinerary mapper from one localizables
 * interactor supplied through a provider.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsTravellerItineraryUiModelPostPurchaseMapper_Factory implements Factory<SeatsTravellerItineraryUiModelPostPurchaseMapper> {
  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  public SeatsTravellerItineraryUiModelPostPurchaseMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    this.localizablesInteractorProvider = localizablesInteractorProvider;
  }

  @Override
  public SeatsTravellerItineraryUiModelPostPurchaseMapper get() {
    // Each call resolves the interactor and returns a freshly constructed mapper; the result is
    // never stored in this factory.
    return newInstance(localizablesInteractorProvider.get());
  }

  public static SeatsTravellerItineraryUiModelPostPurchaseMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    return new SeatsTravellerItineraryUiModelPostPurchaseMapper_Factory(localizablesInteractorProvider);
  }

  /**
   * Constructs the mapper from an interactor that is already resolved, for use outside the
   * provider path.
   */
  public static SeatsTravellerItineraryUiModelPostPurchaseMapper newInstance(
      GetLocalizablesInterface localizablesInteractor) {
    return new SeatsTravellerItineraryUiModelPostPurchaseMapper(localizablesInteractor);
  }
}
