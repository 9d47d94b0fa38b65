/*
 * Dagger factory for AircraftTrackerControllerPostPurchase that wires the same three dependencies
 * as the micro-funnel variant: a TrackerController, the BookingsRepository and the
 * SeatsSelectedBookingIdRepository. create builds the factory around three Providers. get()
 * unwraps them at call time and delegates to newInstance, which invokes the constructor directly.
 * Construction of the factory itself has no side effects beyond storing the providers.
 */
package com.caltarix.seats.presentation.tracker;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AircraftTrackerControllerPostPurchase_Factory implements Factory<AircraftTrackerControllerPostPurchase> {
  private final Provider<TrackerController> trackerControllerProvider;

  /**
   * Bookings repository handle. It is resolved lazily, so the factory can be created before the
   * repository exists.
   */
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider;

  public AircraftTrackerControllerPostPurchase_Factory(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.seatsSelectedBookingIdRepositoryProvider = seatsSelectedBookingIdRepositoryProvider;
  }

  @Override
  public AircraftTrackerControllerPostPurchase get() {
    // A new post-purchase controller is built on each call. The provider values are fetched in
    // field order and forwarded unchanged.
    return newInstance(trackerControllerProvider.get(), bookingsRepositoryProvider.get(), seatsSelectedBookingIdRepositoryProvider.get());
  }

  public static AircraftTrackerControllerPostPurchase_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    return new AircraftTrackerControllerPostPurchase_Factory(trackerControllerProvider, bookingsRepositoryProvider, seatsSelectedBookingIdRepositoryProvider);
  }

  /**
   * Static path that needs no providers. It is useful when the dependencies are already in hand,
   * for example in tests, and get() also funnels through it.
   */
  public static AircraftTrackerControllerPostPurchase newInstance(
      TrackerController trackerController, BookingsRepository bookingsRepository,
      SeatsSelectedBookingIdRepository seatsSelectedBookingIdRepository) {
    return new AircraftTrackerControllerPostPurchase(trackerController, bookingsRepository, seatsSelectedBookingIdRepository);
  }
}
