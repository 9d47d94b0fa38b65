/*
 * Creates the pre-purchase GetTotalSeatsPriceInteractor from a booking-flow seats repository and
 * an A/B test controller, both taken from providers. The instance holds the module and the two
 * providers given to create or the constructor. get resolves both providers and hands the results
 * to the static provide method, which asks SeatsLibraryModule for the interactor and checks that
 * it is not null.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor;
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidePrePurchaseGetTotalSeatsPriceInteractorFactory implements Factory<GetTotalSeatsPriceInteractor> {
  private final SeatsLibraryModule module;

  /**
   * Held as a provider rather than an instance, so the repository is resolved only when get runs.
   */
  private final Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider;

  private final Provider<SeatsAbTestController> seatsAbTestControllerProvider;

  public SeatsLibraryModule_ProvidePrePurchaseGetTotalSeatsPriceInteractorFactory(
      SeatsLibraryModule module, Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerProvider) {
    this.module = module;
    this.bookingFlowRepositoryProvider = bookingFlowRepositoryProvider;
    this.seatsAbTestControllerProvider = seatsAbTestControllerProvider;
  }

  @Override
  public GetTotalSeatsPriceInteractor get() {
    // The repository is resolved first, then the A/B controller, matching the parameter order of
    // the module method.
    return providePrePurchaseGetTotalSeatsPriceInteractor(module, bookingFlowRepositoryProvider.get(), seatsAbTestControllerProvider.get());
  }

  public static SeatsLibraryModule_ProvidePrePurchaseGetTotalSeatsPriceInteractorFactory create(
      SeatsLibraryModule module,
      Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerProvider) {
    return new SeatsLibraryModule_ProvidePrePurchaseGetTotalSeatsPriceInteractorFactory(module, bookingFlowRepositoryProvider, seatsAbTestControllerProvider);
  }

  public static GetTotalSeatsPriceInteractor providePrePurchaseGetTotalSeatsPriceInteractor(
      SeatsLibraryModule instance, SeatsBookingFlowSeatsRepository bookingFlowRepository,
      SeatsAbTestController seatsAbTestController) {
    // A null result from the module is rejected with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providePrePurchaseGetTotalSeatsPriceInteractor(bookingFlowRepository, seatsAbTestController));
  }
}
