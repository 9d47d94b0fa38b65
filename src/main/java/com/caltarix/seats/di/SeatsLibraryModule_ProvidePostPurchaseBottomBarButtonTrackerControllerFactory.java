/*
 * Builds the post-purchase BottomBarButtonTrackerController from a seat map tracker controller and
 * a GetSeatsBySectionInteractor, delegating construction to the seats module. It takes the same
 * inputs as the check-in variant and differs only in the module method it calls. Both flows
 * therefore share the tracker and interactor types, while the module decides how each variant is
 * built.
 */
package com.caltarix.seats.di;

import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor;
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController;
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidePostPurchaseBottomBarButtonTrackerControllerFactory
    implements Factory<BottomBarButtonTrackerController> {
  private final SeatsLibraryModule module;

  private final Provider<SeatMapTrackerControllerInterface> trackerControllerProvider;

  private final Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider;

  public SeatsLibraryModule_ProvidePostPurchaseBottomBarButtonTrackerControllerFactory(
      SeatsLibraryModule module,
      Provider<SeatMapTrackerControllerInterface> trackerControllerProvider,
      Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider) {
    this.module = module;
    this.trackerControllerProvider = trackerControllerProvider;
    this.getSeatsBySectionInteractorProvider = getSeatsBySectionInteractorProvider;
  }

  @Override
  public BottomBarButtonTrackerController get() {
    // Provider arguments are read left to right, tracker controller first and then the interactor;
    // both are requested again on every get.
    return providePostPurchaseBottomBarButtonTrackerController(
        module, trackerControllerProvider.get(), getSeatsBySectionInteractorProvider.get());
  }

  public static SeatsLibraryModule_ProvidePostPurchaseBottomBarButtonTrackerControllerFactory
      create(
          SeatsLibraryModule module,
          Provider<SeatMapTrackerControllerInterface> trackerControllerProvider,
          Provider<GetSeatsBySectionInteractor> getSeatsBySectionInteractorProvider) {
    return new SeatsLibraryModule_ProvidePostPurchaseBottomBarButtonTrackerControllerFactory(
        module, trackerControllerProvider, getSeatsBySectionInteractorProvider);
  }

  /**
   * Reachable without a factory instance, so already-resolved dependencies can be passed straight
   * in; a null return from the module throws NullPointerException.
   */
  public static BottomBarButtonTrackerController providePostPurchaseBottomBarButtonTrackerController(
      SeatsLibraryModule module,
      SeatMapTrackerControllerInterface trackerController,
      GetSeatsBySectionInteractor getSeatsBySectionInteractor) {
    return Preconditions.checkNotNullFromProvides(
        module.providePostPurchaseBottomBarButtonTrackerController(
            trackerController, getSeatsBySectionInteractor));
  }
}
