/*
 * Supplies the Prime retention tracker by passing a tracker controller from its provider to the
 * retention funnel module's provides method. The factory keeps the module and the provider; get()
 * fetches a controller and delegates to the static method, which fails with a NullPointerException
 * if the module returns null.
 */
package com.caltarix.prime.di.retention;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeRetentionFunnelModule_ProvidePrimeRetentionTrackerFactory implements Factory<PrimeRetentionTracker> {
  private final PrimeRetentionFunnelModule module;

  private final Provider<TrackerController> trackerControllerProvider;

  public PrimeRetentionFunnelModule_ProvidePrimeRetentionTrackerFactory(
      PrimeRetentionFunnelModule module, Provider<TrackerController> trackerControllerProvider) {
    this.module = module;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  /**
   * The controller is requested on every call, not cached here, so whether trackers share one
   * controller depends on how that provider is scoped.
   */
  @Override
  public PrimeRetentionTracker get() {
    return providePrimeRetentionTracker(module, trackerControllerProvider.get());
  }

  public static PrimeRetentionFunnelModule_ProvidePrimeRetentionTrackerFactory create(
      PrimeRetentionFunnelModule module, Provider<TrackerController> trackerControllerProvider) {
    return new PrimeRetentionFunnelModule_ProvidePrimeRetentionTrackerFactory(module, trackerControllerProvider);
  }

  public static PrimeRetentionTracker providePrimeRetentionTracker(
      PrimeRetentionFunnelModule instance, TrackerController trackerController) {
    return Preconditions.checkNotNullFromProvides(instance.providePrimeRetentionTracker(trackerController));
  }
}
