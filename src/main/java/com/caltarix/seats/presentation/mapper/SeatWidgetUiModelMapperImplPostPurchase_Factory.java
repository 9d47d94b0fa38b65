/*
 * Dagger factory that builds the post-purchase seat widget mapper from a bookings repository and a
 * localizables interactor. create stores the two providers in a new factory. get resolves both and
 * forwards them to newInstance, which calls the mapper constructor with the repository first and
 * the localizables second.
 */
package com.caltarix.seats.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatWidgetUiModelMapperImplPostPurchase_Factory implements Factory<SeatWidgetUiModelMapperImplPostPurchase> {
  private final Provider<BookingsRepository> seatsBookingsRepositoryProvider;

  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  public SeatWidgetUiModelMapperImplPostPurchase_Factory(
      Provider<BookingsRepository> seatsBookingsRepositoryProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    this.seatsBookingsRepositoryProvider = seatsBookingsRepositoryProvider;
    this.localizablesInteractorProvider = localizablesInteractorProvider;
  }

  @Override
  public SeatWidgetUiModelMapperImplPostPurchase get() {
    // Both providers are read on every call, so each mapper instance receives whatever the
    // bindings supply at that moment; no mapper is retained.
    return newInstance(seatsBookingsRepositoryProvider.get(), localizablesInteractorProvider.get());
  }

  public static SeatWidgetUiModelMapperImplPostPurchase_Factory create(
      Provider<BookingsRepository> seatsBookingsRepositoryProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    return new SeatWidgetUiModelMapperImplPostPurchase_Factory(seatsBookingsRepositoryProvider, localizablesInteractorProvider);
  }

  public static SeatWidgetUiModelMapperImplPostPurchase newInstance(
      BookingsRepository seatsBookingsRepository, GetLocalizablesInterface localizablesInteractor) {
    return new SeatWidgetUiModelMapperImplPostPurchase(seatsBookingsRepository, localizablesInteractor);
  }
}
