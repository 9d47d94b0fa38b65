/*
 * Dagger factory for AircraftTrackerControllerPrePurchase, which depends on only a
 * TrackerController. Unlike the post-purchase and micro-funnel variants, it needs no bookings or
 * selected-booking repositories.
 */
package com.caltarix.seats.presentation.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AircraftTrackerControllerPrePurchase_Factory implements Factory<AircraftTrackerControllerPrePurchase> {
  private final Provider<TrackerController> trackerControllerProvider;

  public AircraftTrackerControllerPrePurchase_Factory(
      Provider<TrackerController> trackerControllerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public AircraftTrackerControllerPrePurchase get() {
    // The tracker is fetched from its Provider on every call, and a fresh controller instance is
    // returned each time.
    return newInstance(trackerControllerProvider.get());
  }

  public static AircraftTrackerControllerPrePurchase_Factory create(
      Provider<TrackerController> trackerControllerProvider) {
    return new AircraftTrackerControllerPrePurchase_Factory(trackerControllerProvider);
  }

  public static AircraftTrackerControllerPrePurchase newInstance(
      TrackerController trackerController) {
    return new AircraftTrackerControllerPrePurchase(trackerController);
  }
}
