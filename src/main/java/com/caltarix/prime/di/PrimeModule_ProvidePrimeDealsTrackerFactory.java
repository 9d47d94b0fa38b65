/*
 * Supplies PrimeDealsTracker from two inputs, a TrackerController and a
 * GetPrimeMembershipStatusInteractor. Each get() fetches both from their providers and passes them
 * to PrimeModule.providePrimeDealsTracker. PrimeComponent.getPrimeDealsTracker also hands out this
 * tracker type, and PrimeDependencies.providePrimeDealsTracker declares it too. Check those paths
 * before changing its inputs.
 */
package com.caltarix.prime.di;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor;
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvidePrimeDealsTrackerFactory implements Factory<PrimeDealsTracker> {
  private final PrimeModule module;

  private final Provider<TrackerController> trackerControllerProvider;

  /**
   * PrimeComponent.Builder accepts a GetPrimeMembershipStatusInteractor from outside, so this
   * input can come from whoever calls the builder and not from PrimeModule.
   */
  private final Provider<GetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider;

  public PrimeModule_ProvidePrimeDealsTrackerFactory(PrimeModule module,
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider) {
    this.module = module;
    this.trackerControllerProvider = trackerControllerProvider;
    this.getPrimeMembershipStatusInteractorProvider = getPrimeMembershipStatusInteractorProvider;
  }

  @Override
  public PrimeDealsTracker get() {
    return providePrimeDealsTracker(module, trackerControllerProvider.get(), getPrimeMembershipStatusInteractorProvider.get());
  }

  public static PrimeModule_ProvidePrimeDealsTrackerFactory create(PrimeModule module,
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetPrimeMembershipStatusInteractor> getPrimeMembershipStatusInteractorProvider) {
    return new PrimeModule_ProvidePrimeDealsTrackerFactory(module, trackerControllerProvider, getPrimeMembershipStatusInteractorProvider);
  }

  public static PrimeDealsTracker providePrimeDealsTracker(PrimeModule instance,
      TrackerController trackerController,
      GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor) {
    // Throws a NullPointerException if the module returns null for the tracker.
    return Preconditions.checkNotNullFromProvides(instance.providePrimeDealsTracker(trackerController, getPrimeMembershipStatusInteractor));
  }
}
