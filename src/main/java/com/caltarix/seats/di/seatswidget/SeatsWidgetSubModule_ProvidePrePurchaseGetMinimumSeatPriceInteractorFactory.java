/*
 * Dagger factory that builds the pre-purchase GetMinimumSeatPriceInteractor through
 * SeatsWidgetSubModule. get() takes a fresh value from the SeatsSeatMapRepository provider and
 * hands it, with the stored module, to the static provide method. That method calls the module's
 * pre-purchase method and fails on a null result. The factory keeps no instance, so it does not
 * itself decide whether the interactor is shared.
 */
package com.caltarix.seats.di.seatswidget;

import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsWidgetSubModule_ProvidePrePurchaseGetMinimumSeatPriceInteractorFactory implements Factory<GetMinimumSeatPriceInteractor> {
  private final SeatsWidgetSubModule module;

  private final Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider;

  public SeatsWidgetSubModule_ProvidePrePurchaseGetMinimumSeatPriceInteractorFactory(
      SeatsWidgetSubModule module, Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider) {
    this.module = module;
    this.seatsSeatMapRepositoryProvider = seatsSeatMapRepositoryProvider;
  }

  @Override
  public GetMinimumSeatPriceInteractor get() {
    // The repository provider is called inside get(), not in the constructor, so resolving the
    // dependency waits until an interactor is requested.
    return providePrePurchaseGetMinimumSeatPriceInteractor(module, seatsSeatMapRepositoryProvider.get());
  }

  /**
   * Wraps the constructor and calls nothing, so creating the factory has no effect on the graph.
   */
  public static SeatsWidgetSubModule_ProvidePrePurchaseGetMinimumSeatPriceInteractorFactory create(
      SeatsWidgetSubModule module, Provider<SeatsSeatMapRepository> seatsSeatMapRepositoryProvider) {
    return new SeatsWidgetSubModule_ProvidePrePurchaseGetMinimumSeatPriceInteractorFactory(module, seatsSeatMapRepositoryProvider);
  }

  /**
   * Usable without a factory instance. A null from the module's pre-purchase method becomes a
   * NullPointerException here, not a null interactor handed to callers.
   */
  public static GetMinimumSeatPriceInteractor providePrePurchaseGetMinimumSeatPriceInteractor(
      SeatsWidgetSubModule instance, SeatsSeatMapRepository seatsSeatMapRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePrePurchaseGetMinimumSeatPriceInteractor(seatsSeatMapRepository));
  }
}
