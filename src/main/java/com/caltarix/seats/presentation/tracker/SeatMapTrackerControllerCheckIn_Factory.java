/*
 * Dagger factory for SeatMapTrackerControllerCheckIn, built from a TrackerController, the
 * BookingsRepository and the SeatsSelectedBookingIdRepository. The three Providers are kept as
 * final fields. get() resolves them when called, in declaration order, and forwards the results to
 * newInstance, which runs the constructor. create is how a component obtains the factory, and
 * newInstance can also be called directly with concrete dependencies.
 */
package com.caltarix.seats.presentation.tracker;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapTrackerControllerCheckIn_Factory implements Factory<SeatMapTrackerControllerCheckIn> {
  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Gives the check-in tracker access to the booking id chosen for the current seat selection.
   */
  private final Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider;

  public SeatMapTrackerControllerCheckIn_Factory(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.seatsSelectedBookingIdRepositoryProvider = seatsSelectedBookingIdRepositoryProvider;
  }

  @Override
  public SeatMapTrackerControllerCheckIn get() {
    // Each invocation produces a separate SeatMapTrackerControllerCheckIn. The factory holds no
    // cache, so reuse is up to the caller or the providers.
    return newInstance(trackerControllerProvider.get(), bookingsRepositoryProvider.get(), seatsSelectedBookingIdRepositoryProvider.get());
  }

  public static SeatMapTrackerControllerCheckIn_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    return new SeatMapTrackerControllerCheckIn_Factory(trackerControllerProvider, bookingsRepositoryProvider, seatsSelectedBookingIdRepositoryProvider);
  }

  /**
   * Positional arguments go straight to the constructor. Their order must stay aligned with it and
   * with the call in get().
   */
  public static SeatMapTrackerControllerCheckIn newInstance(TrackerController trackerController,
      BookingsRepository bookingsRepository,
      SeatsSelectedBookingIdRepository seatsSelectedBookingIdRepository) {
    return new SeatMapTrackerControllerCheckIn(trackerController, bookingsRepository, seatsSelectedBookingIdRepository);
  }
}
