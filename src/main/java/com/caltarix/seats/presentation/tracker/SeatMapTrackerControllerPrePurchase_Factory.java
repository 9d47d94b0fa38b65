/*
 * Dagger factory for SeatMapTrackerControllerPrePurchase, whose only dependency is a
 * TrackerController obtained through a Provider. create wraps the provider and get() resolves it
 * and delegates to newInstance.
 */
package com.caltarix.seats.presentation.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapTrackerControllerPrePurchase_Factory implements Factory<SeatMapTrackerControllerPrePurchase> {
  private final Provider<TrackerController> trackerControllerProvider;

  public SeatMapTrackerControllerPrePurchase_Factory(
      Provider<TrackerController> trackerControllerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public SeatMapTrackerControllerPrePurchase get() {
    // The tracker is looked up at call time, and each call yields a distinct controller instance.
    return newInstance(trackerControllerProvider.get());
  }

  public static SeatMapTrackerControllerPrePurchase_Factory create(
      Provider<TrackerController> trackerControllerProvider) {
    return new SeatMapTrackerControllerPrePurchase_Factory(trackerControllerProvider);
  }

  public static SeatMapTrackerControllerPrePurchase newInstance(
      TrackerController trackerController) {
    return new SeatMapTrackerControllerPrePurchase(trackerController);
  }
}
