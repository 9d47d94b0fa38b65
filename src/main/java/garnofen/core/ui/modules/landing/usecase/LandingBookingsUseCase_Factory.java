package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.ui.modules.landing.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingBookingsUseCase_Factory implements Factory<LandingBookingsUseCase> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public LandingBookingsUseCase_Factory(Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public LandingBookingsUseCase get() {
    return newInstance(bookingsRepositoryProvider.get());
  }

  public static LandingBookingsUseCase_Factory create(Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new LandingBookingsUseCase_Factory(bookingsRepositoryProvider);
  }

  public static LandingBookingsUseCase newInstance(BookingsRepository bookingsRepository) {
    return new LandingBookingsUseCase(bookingsRepository);
  }
}
