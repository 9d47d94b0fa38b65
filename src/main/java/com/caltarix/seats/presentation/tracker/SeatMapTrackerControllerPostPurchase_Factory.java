/*
 * Dagger factory for SeatMapTrackerControllerPostPurchase, assembled from a TrackerController, the
 * BookingsRepository and the SeatsSelectedBookingIdRepository. Providers are captured at
 * construction and read only inside get(), which passes the three resolved values to newInstance.
 * newInstance calls the constructor with those values in the same order. create is the static hook
 * a component uses, mirroring the other tracker factories.
 */
package com.caltarix.seats.presentation.tracker;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapTrackerControllerPostPurchase_Factory implements Factory<SeatMapTrackerControllerPostPurchase> {
  private final Provider<TrackerController> trackerControllerProvider;

  /**
   * Bookings repository provider, resolved lazily on each get() call rather than when the factory
   * is constructed.
   */
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider;

  public SeatMapTrackerControllerPostPurchase_Factory(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.seatsSelectedBookingIdRepositoryProvider = seatsSelectedBookingIdRepositoryProvider;
  }

  @Override
  public SeatMapTrackerControllerPostPurchase get() {
    // Constructs a new post-purchase seat map tracker per call. Dependencies are fetched in the
    // order tracker, bookings, selected booking id.
    return newInstance(trackerControllerProvider.get(), bookingsRepositoryProvider.get(), seatsSelectedBookingIdRepositoryProvider.get());
  }

  public static SeatMapTrackerControllerPostPurchase_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    return new SeatMapTrackerControllerPostPurchase_Factory(trackerControllerProvider, bookingsRepositoryProvider, seatsSelectedBookingIdRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, which lets callers supply dependencies directly. get()
   * delegates here so both paths build the object the same way.
   */
  public static SeatMapTrackerControllerPostPurchase newInstance(
      TrackerController trackerController, BookingsRepository bookingsRepository,
      SeatsSelectedBookingIdRepository seatsSelectedBookingIdRepository) {
    return new SeatMapTrackerControllerPostPurchase(trackerController, bookingsRepository, seatsSelectedBookingIdRepository);
  }
}
