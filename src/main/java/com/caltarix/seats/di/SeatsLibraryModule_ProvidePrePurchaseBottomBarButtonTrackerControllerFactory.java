/*
 * Builds the pre-purchase BottomBarButtonTrackerController by passing a seat-map tracker
 * controller and a seats-by-section interactor to SeatsLibraryModule. The constructor or create
 * stores the module and two providers without resolving them. Each get call asks both providers
 * for values and passes them to the static provide method, which delegates to the module and
 * rejects a null result. Callers that already hold both dependencies can call the static method
 * directly and skip the providers.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor;
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController;
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidePrePurchaseBottomBarButtonTrackerControllerFactory implements Factory<BottomBarButtonTrackerController> {
  private final SeatsLibraryModule module;

  private final Provider<SeatMapTrackerControllerInterface> trackerControllerProvider;

  private final Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider;

  public SeatsLibraryModule_ProvidePrePurchaseBottomBarButtonTrackerControllerFactory(
      SeatsLibraryModule module,
      Provider<SeatMapTrackerControllerInterface> trackerControllerProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider) {
    this.module = module;
    this.trackerControllerProvider = trackerControllerProvider;
    this.getSeatsBySectionInteractorProvider = getSeatsBySectionInteractorProvider;
  }

  @Override
  public BottomBarButtonTrackerController get() {
    // Both providers are asked on every call, so nothing is cached here. Whether repeated calls
    // share instances depends on the providers that were passed in.
    return providePrePurchaseBottomBarButtonTrackerController(module, trackerControllerProvider.get(), getSeatsBySectionInteractorProvider.get());
  }

  public static SeatsLibraryModule_ProvidePrePurchaseBottomBarButtonTrackerControllerFactory create(
      SeatsLibraryModule module,
      Provider<SeatMapTrackerControllerInterface> trackerControllerProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider) {
    return new SeatsLibraryModule_ProvidePrePurchaseBottomBarButtonTrackerControllerFactory(module, trackerControllerProvider, getSeatsBySectionInteractorProvider);
  }

  public static BottomBarButtonTrackerController providePrePurchaseBottomBarButtonTrackerController(
      SeatsLibraryModule instance, SeatMapTrackerControllerInterface trackerController,
      GetSeatsBySectionInteractor getSeatsBySectionInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePrePurchaseBottomBarButtonTrackerController(trackerController, getSeatsBySectionInteractor));
  }
}
