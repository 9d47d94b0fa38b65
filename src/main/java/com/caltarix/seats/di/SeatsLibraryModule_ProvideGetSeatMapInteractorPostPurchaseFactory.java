/*
 * Creates the post-purchase GetSeatMapInteractor by handing a SeatsSeatMapRepository to the seats
 * module and null-checking the result.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.domain.interactor.GetSeatMapInteractor;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvideGetSeatMapInteractorPostPurchaseFactory
    implements Factory<GetSeatMapInteractor> {
  private final SeatsLibraryModule module;

  /**
   * SeatsSeatMapRepository is also the type of the pre-purchase repository, so the type alone does
   * not pick the post-purchase one; the provider passed to create decides which instance arrives.
   */
  private final Provider<SeatsSeatMapRepository> postPurchaseRepositoryProvider;

  public SeatsLibraryModule_ProvideGetSeatMapInteractorPostPurchaseFactory(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepository> postPurchaseRepositoryProvider) {
    this.module = module;
    this.postPurchaseRepositoryProvider = postPurchaseRepositoryProvider;
  }

  @Override
  public GetSeatMapInteractor get() {
    return provideGetSeatMapInteractorPostPurchase(module, postPurchaseRepositoryProvider.get());
  }

  public static SeatsLibraryModule_ProvideGetSeatMapInteractorPostPurchaseFactory create(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepository> postPurchaseRepositoryProvider) {
    return new SeatsLibraryModule_ProvideGetSeatMapInteractorPostPurchaseFactory(
        module, postPurchaseRepositoryProvider);
  }

  public static GetSeatMapInteractor provideGetSeatMapInteractorPostPurchase(
      SeatsLibraryModule module, SeatsSeatMapRepository repository) {
    // Throws NullPointerException if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSeatMapInteractorPostPurchase(repository));
  }
}
