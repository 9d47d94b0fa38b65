/*
 * Dagger factory that builds a BagsWidgetTracker from a TrackerController provider. The provider
 * is stored on construction and called only in get(), which makes a new tracker each time.
 */
package com.caltarix.baggageInFunnel.presentation.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagsWidgetTracker_Factory implements Factory<BagsWidgetTracker> {
  private final Provider<TrackerController> trackerControllerProvider;

  public BagsWidgetTracker_Factory(Provider<TrackerController> trackerControllerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public BagsWidgetTracker get() {
    // Resolves the controller at each call, so a change in what the provider returns affects only
    // trackers built afterwards.
    return newInstance(trackerControllerProvider.get());
  }

  public static BagsWidgetTracker_Factory create(
      Provider<TrackerController> trackerControllerProvider) {
    return new BagsWidgetTracker_Factory(trackerControllerProvider);
  }

  public static BagsWidgetTracker newInstance(TrackerController trackerController) {
    return new BagsWidgetTracker(trackerController);
  }
}
