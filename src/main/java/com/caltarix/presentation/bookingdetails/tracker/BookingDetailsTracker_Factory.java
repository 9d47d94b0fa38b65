/*
 * Produces BookingDetailsTracker instances for Dagger. create wraps the two providers, and each
 * get call pulls a TrackerController and an Executor from them and hands both to newInstance,
 * which calls the tracker's constructor.
 */
package com.caltarix.presentation.bookingdetails.tracker;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailsTracker_Factory implements Factory<BookingDetailsTracker> {
  private final Provider<TrackerController> trackerProvider;

  private final Provider<Executor> executorProvider;

  public BookingDetailsTracker_Factory(Provider<TrackerController> trackerProvider,
      Provider<Executor> executorProvider) {
    this.trackerProvider = trackerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public BookingDetailsTracker get() {
    // The providers are read on every call, so whether instances share their dependencies depends
    // on how those providers are scoped.
    return newInstance(trackerProvider.get(), executorProvider.get());
  }

  public static BookingDetailsTracker_Factory create(Provider<TrackerController> trackerProvider,
      Provider<Executor> executorProvider) {
    return new BookingDetailsTracker_Factory(trackerProvider, executorProvider);
  }

  public static BookingDetailsTracker newInstance(TrackerController tracker, Executor executor) {
    return new BookingDetailsTracker(tracker, executor);
  }
}
