/*
 * Dagger factory that constructs SeatSelectionPresenterTrackerImpl from a TrackerController. get()
 * resolves the controller provider on each call and passes it through newInstance, so a new
 * tracker is made every time, using whatever controller the provider returns.
 */
package com.caltarix.ancillaries.presentation.checkin.tracker;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSelectionPresenterTrackerImpl_Factory implements Factory<SeatSelectionPresenterTrackerImpl> {
  private final Provider<TrackerController> trackerControllerProvider;

  public SeatSelectionPresenterTrackerImpl_Factory(
      Provider<TrackerController> trackerControllerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public SeatSelectionPresenterTrackerImpl get() {
    return newInstance(trackerControllerProvider.get());
  }

  public static SeatSelectionPresenterTrackerImpl_Factory create(
      Provider<TrackerController> trackerControllerProvider) {
    return new SeatSelectionPresenterTrackerImpl_Factory(trackerControllerProvider);
  }

  /**
   * Takes an already resolved controller and bypasses the provider.
   */
  public static SeatSelectionPresenterTrackerImpl newInstance(TrackerController trackerController) {
    return new SeatSelectionPresenterTrackerImpl(trackerController);
  }
}
