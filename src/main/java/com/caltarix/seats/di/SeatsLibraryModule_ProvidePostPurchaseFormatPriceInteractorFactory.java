/*
 * Builds the post-purchase FormatPriceInteractor from the selected booking id repository, the
 * bookings repository and the locale utilities, all passed to the seats module. get resolves the
 * three providers in declaration order and hands the results to the static provide method, which
 * wraps the module call in a null check. The BookingsRepository type matches the one the component
 * builder accepts through seatsBookingRepository.
 */
package com.caltarix.seats.di;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.seats.domain.interactor.FormatPriceInteractor;
import com.caltarix.seats.domain.providers.SeatsLocaleUtils;
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvidePostPurchaseFormatPriceInteractorFactory
    implements Factory<FormatPriceInteractor> {
  private final SeatsLibraryModule module;

  /**
   * Read on every get call together with the other two providers; this class holds only the module
   * and providers, never resolved instances.
   */
  private final Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<SeatsLocaleUtils> localeUtilsProvider;

  public SeatsLibraryModule_ProvidePostPurchaseFormatPriceInteractorFactory(
      SeatsLibraryModule module,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsLocaleUtils> localeUtilsProvider) {
    this.module = module;
    this.seatsSelectedBookingIdRepositoryProvider = seatsSelectedBookingIdRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public FormatPriceInteractor get() {
    // The module method takes the booking id repository, then the bookings repository, then the
    // locale utilities; because the three types differ, passing them out of order would not
    // compile.
    return providePostPurchaseFormatPriceInteractor(
        module,
        seatsSelectedBookingIdRepositoryProvider.get(),
        bookingsRepositoryProvider.get(),
        localeUtilsProvider.get());
  }

  public static SeatsLibraryModule_ProvidePostPurchaseFormatPriceInteractorFactory create(
      SeatsLibraryModule module,
      Provider<SeatsSelectedBookingIdRepository> seatsSelectedBookingIdRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<SeatsLocaleUtils> localeUtilsProvider) {
    return new SeatsLibraryModule_ProvidePostPurchaseFormatPriceInteractorFactory(
        module,
        seatsSelectedBookingIdRepositoryProvider,
        bookingsRepositoryProvider,
        localeUtilsProvider);
  }

  public static FormatPriceInteractor providePostPurchaseFormatPriceInteractor(
      SeatsLibraryModule module,
      SeatsSelectedBookingIdRepository seatsSelectedBookingIdRepository,
      BookingsRepository bookingsRepository,
      SeatsLocaleUtils localeUtils) {
    // If the module yields null, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(
        module.providePostPurchaseFormatPriceInteractor(
            seatsSelectedBookingIdRepository,
            bookingsRepository,
            localeUtils));
  }
}
