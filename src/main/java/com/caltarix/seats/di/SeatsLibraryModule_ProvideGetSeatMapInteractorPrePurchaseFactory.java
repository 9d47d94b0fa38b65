/*
 * Creates the pre-purchase GetSeatMapInteractor by handing a SeatsSeatMapRepository to the seats
 * module and null-checking the result.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.domain.interactor.GetSeatMapInteractor;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvideGetSeatMapInteractorPrePurchaseFactory
    implements Factory<GetSeatMapInteractor> {
  private final SeatsLibraryModule module;

  /**
   * This field has the same type as the post-purchase repository, so correctness depends on create
   * receiving the pre-purchase provider; a swapped provider would still compile.
   */
  private final Provider<SeatsSeatMapRepository> prePurchaseRepositoryProvider;

  public SeatsLibraryModule_ProvideGetSeatMapInteractorPrePurchaseFactory(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepository> prePurchaseRepositoryProvider) {
    this.module = module;
    this.prePurchaseRepositoryProvider = prePurchaseRepositoryProvider;
  }

  @Override
  public GetSeatMapInteractor get() {
    // Resolves the repository on every call and runs the module method each time; no result is
    // kept here.
    return provideGetSeatMapInteractorPrePurchase(module, prePurchaseRepositoryProvider.get());
  }

  public static SeatsLibraryModule_ProvideGetSeatMapInteractorPrePurchaseFactory create(
      SeatsLibraryModule module,
      Provider<SeatsSeatMapRepository> prePurchaseRepositoryProvider) {
    return new SeatsLibraryModule_ProvideGetSeatMapInteractorPrePurchaseFactory(
        module, prePurchaseRepositoryProvider);
  }

  public static GetSeatMapInteractor provideGetSeatMapInteractorPrePurchase(
      SeatsLibraryModule module, SeatsSeatMapRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGetSeatMapInteractorPrePurchase(repository));
  }
}
