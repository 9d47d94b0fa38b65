/*
 * Builds the check-in BottomBarButtonTrackerController by combining a seat map tracker controller
 * and a GetSeatsBySectionInteractor through the seats module. get resolves both providers and
 * passes them to the static provide method, which calls the module and null-checks its result.
 * create is the static entry point for wiring this factory with its module and providers.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor;
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController;
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvideCheckinBottomBarButtonTrackerControllerFactory
    implements Factory<BottomBarButtonTrackerController> {
  private final SeatsLibraryModule module;

  private final Provider<SeatMapTrackerControllerInterface> trackerControllerProvider;

  private final Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider;

  public SeatsLibraryModule_ProvideCheckinBottomBarButtonTrackerControllerFactory(
      SeatsLibraryModule module,
      Provider<SeatMapTrackerControllerInterface> trackerControllerProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider) {
    this.module = module;
    this.trackerControllerProvider = trackerControllerProvider;
    this.getSeatsBySectionInteractorProvider = getSeatsBySectionInteractorProvider;
  }

  @Override
  public BottomBarButtonTrackerController get() {
    // Java evaluates arguments left to right, so the tracker controller is obtained before the
    // interactor; both are requested again and the module method runs anew on every get.
    return provideCheckinBottomBarButtonTrackerController(
        module, trackerControllerProvider.get(), getSeatsBySectionInteractorProvider.get());
  }

  public static SeatsLibraryModule_ProvideCheckinBottomBarButtonTrackerControllerFactory
      create(
          SeatsLibraryModule module,
          Provider<SeatMapTrackerControllerInterface> trackerControllerProvider,
          Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider) {
    return new SeatsLibraryModule_ProvideCheckinBottomBarButtonTrackerControllerFactory(
        module, trackerControllerProvider, getSeatsBySectionInteractorProvider);
  }

  /**
   * Static so that callers already holding resolved instances can skip the providers; the module
   * still does the construction, and a null return throws NullPointerException.
   */
  public static BottomBarButtonTrackerController provideCheckinBottomBarButtonTrackerController(
      SeatsLibraryModule module,
      SeatMapTrackerControllerInterface trackerController,
      GetSeatsBySectionInteractor getSeatsBySectionInteractor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideCheckinBottomBarButtonTrackerController(
            trackerController, getSeatsBySectionInteractor));
  }
}
