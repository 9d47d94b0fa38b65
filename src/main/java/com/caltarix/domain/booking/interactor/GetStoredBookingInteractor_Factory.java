/*
 * Builds GetStoredBookingInteractor objects for Dagger in two steps. First, create captures
 * providers for the bookings repository and the crash-reporting controller. Then every get call
 * resolves both providers in that order and hands the results to newInstance. A fresh interactor
 * is built on each get call; whether the two dependencies are shared across calls depends on what
 * the providers return.
 */
package com.caltarix.domain.booking.interactor;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoredBookingInteractor_Factory implements Factory<GetStoredBookingInteractor> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<CrashlyticsController> crashesControllerProvider;

  public GetStoredBookingInteractor_Factory(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CrashlyticsController> crashesControllerProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.crashesControllerProvider = crashesControllerProvider;
  }

  @Override
  public GetStoredBookingInteractor get() {
    // The arguments must stay in constructor order: repository first, then the crash controller.
    return newInstance(bookingsRepositoryProvider.get(), crashesControllerProvider.get());
  }

  public static GetStoredBookingInteractor_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CrashlyticsController> crashesControllerProvider) {
    return new GetStoredBookingInteractor_Factory(bookingsRepositoryProvider, crashesControllerProvider);
  }

  public static GetStoredBookingInteractor newInstance(BookingsRepository bookingsRepository,
      CrashlyticsController crashesController) {
    return new GetStoredBookingInteractor(bookingsRepository, crashesController);
  }
}
