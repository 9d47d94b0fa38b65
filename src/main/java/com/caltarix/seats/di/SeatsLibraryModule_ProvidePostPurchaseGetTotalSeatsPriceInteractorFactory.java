/*
 * Builds the post-purchase GetTotalSeatsPriceInteractor from the booking flow seats repository and
 * an A/B test controller, through the seats module. get resolves both providers on each call and
 * passes them to the static provide method, which null-checks the module's result.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor;
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidePostPurchaseGetTotalSeatsPriceInteractorFactory
    implements Factory<GetTotalSeatsPriceInteractor> {
  private final SeatsLibraryModule module;

  private final Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider;

  /**
   * The component builder accepts two SeatsAbTestController instances, one for pre-purchase and
   * one for post-purchase, so the type does not pick between them; the provider passed to create
   * determines which controller this interactor receives.
   */
  private final Provider<SeatsAbTestController> seatsAbTestControllerProvider;

  public SeatsLibraryModule_ProvidePostPurchaseGetTotalSeatsPriceInteractorFactory(
      SeatsLibraryModule module,
      Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerProvider) {
    this.module = module;
    this.bookingFlowRepositoryProvider = bookingFlowRepositoryProvider;
    this.seatsAbTestControllerProvider = seatsAbTestControllerProvider;
  }

  @Override
  public GetTotalSeatsPriceInteractor get() {
    // The repository is fetched first, then the controller; both are fetched again on each call,
    // and the module method runs again every time.
    return providePostPurchaseGetTotalSeatsPriceInteractor(
        module, bookingFlowRepositoryProvider.get(), seatsAbTestControllerProvider.get());
  }

  public static SeatsLibraryModule_ProvidePostPurchaseGetTotalSeatsPriceInteractorFactory create(
      SeatsLibraryModule module,
      Provider<SeatsBookingFlowSeatsRepository> bookingFlowRepositoryProvider,
      Provider<SeatsAbTestController> seatsAbTestControllerProvider) {
    return new SeatsLibraryModule_ProvidePostPurchaseGetTotalSeatsPriceInteractorFactory(
        module, bookingFlowRepositoryProvider, seatsAbTestControllerProvider);
  }

  public static GetTotalSeatsPriceInteractor providePostPurchaseGetTotalSeatsPriceInteractor(
      SeatsLibraryModule module,
      SeatsBookingFlowSeatsRepository bookingFlowRepository,
      SeatsAbTestController seatsAbTestController) {
    return Preconditions.checkNotNullFromProvides(
        module.providePostPurchaseGetTotalSeatsPriceInteractor(
            bookingFlowRepository, seatsAbTestController));
  }
}
