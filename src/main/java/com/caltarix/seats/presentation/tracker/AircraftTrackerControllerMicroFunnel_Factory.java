/*
 * Dagger factory that produces AircraftTrackerControllerMicroFunnel from a tracking controller,
 * the bookings repository and the repository holding the booking id selected for seats. The
 * constructor only stores the three Provider handles. Nothing is resolved until get() runs, and
 * then each provider is queried in the order tracker, bookings, selected booking id. newInstance
 * lets code that already holds the three dependencies build the controller without providers, and
 * create is the static entry point a component uses to obtain the factory.
 */
package com.caltarix.seats.presentation.tracker;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AircraftTrackerControllerMicroFunnel_Factory implements Factory<AircraftTrackerControllerMicroFunnel> {
  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Supplies the repository that tells the built controller which booking the seat flow is working
   * on.
   */
  private final Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider;

  public AircraftTrackerControllerMicroFunnel_Factory(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.seatsSelectedBookingIdRepositoryProvider = seatsSelectedBookingIdRepositoryProvider;
  }

  @Override
  public AircraftTrackerControllerMicroFunnel get() {
    // Every call queries all three providers and constructs a new controller. Whether the
    // dependencies are shared between calls depends on how the passed-in providers are scoped.
    return newInstance(trackerControllerProvider.get(), bookingsRepositoryProvider.get(), seatsSelectedBookingIdRepositoryProvider.get());
  }

  public static AircraftTrackerControllerMicroFunnel_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider) {
    return new AircraftTrackerControllerMicroFunnel_Factory(trackerControllerProvider, bookingsRepositoryProvider, seatsSelectedBookingIdRepositoryProvider);
  }

  /**
   * Arguments are passed to the constructor by position, so their order has to match its parameter
   * list. get() relies on the same order.
   */
  public static AircraftTrackerControllerMicroFunnel newInstance(
      TrackerController trackerController, BookingsRepository bookingsRepository,
      SeatsSelectedBookingIdRepository seatsSelectedBookingIdRepository) {
    return new AircraftTrackerControllerMicroFunnel(trackerController, bookingsRepository, seatsSelectedBookingIdRepository);
  }
}
