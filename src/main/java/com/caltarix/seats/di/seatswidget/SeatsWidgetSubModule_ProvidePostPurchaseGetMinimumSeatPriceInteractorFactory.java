/*
 * Dagger factory that builds the post-purchase GetMinimumSeatPriceInteractor by delegating to
 * SeatsWidgetSubModule. get() pulls a SeatsSeatMapRepository from its provider and passes it, with
 * the stored module, to the static provide method. That method calls the module and rejects a null
 * result. Nothing is cached here, so each get() returns whatever the module returns for that call.
 */
package com.caltarix.seats.di.seatswidget;

import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsWidgetSubModule_ProvidePostPurchaseGetMinimumSeatPriceInteractorFactory implements Factory<GetMinimumSeatPriceInteractor> {
  private final SeatsWidgetSubModule module;

  private final Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider;

  public SeatsWidgetSubModule_ProvidePostPurchaseGetMinimumSeatPriceInteractorFactory(
      SeatsWidgetSubModule module, Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider) {
    this.module = module;
    this.seatsSeatMapRepositoryProvider = seatsSeatMapRepositoryProvider;
  }

  @Override
  public GetMinimumSeatPriceInteractor get() {
    // The repository is resolved at each get() rather than at construction, so the factory can be
    // wired before the repository exists.
    return providePostPurchaseGetMinimumSeatPriceInteractor(module, seatsSeatMapRepositoryProvider.get());
  }

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public static SeatsWidgetSubModule_ProvidePostPurchaseGetMinimumSeatPriceInteractorFactory create(
      SeatsWidgetSubModule module, Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider) {
    return new SeatsWidgetSubModule_ProvidePostPurchaseGetMinimumSeatPriceInteractorFactory(module, seatsSeatMapRepositoryProvider);
  }

  public static GetMinimumSeatPriceInteractor providePostPurchaseGetMinimumSeatPriceInteractor(
      SeatsWidgetSubModule instance, SeatsSeatMapRepository seatsSeatMapRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePostPurchaseGetMinimumSeatPriceInteractor(seatsSeatMapRepository));
  }
}
