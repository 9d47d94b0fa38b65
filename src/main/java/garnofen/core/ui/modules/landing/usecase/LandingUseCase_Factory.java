/*
 * Dagger Factory that assembles LandingUseCase from three sub use cases, for bookings, loyalty and
 * sales, plus a coroutine dispatcher provider. It keeps one Provider per constructor argument.
 * get() resolves all four and passes them to newInstance(), the only place the constructor is
 * called here, so the argument order there must match the constructor's.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingUseCase_Factory implements Factory<LandingUseCase> {
  private final Provider<LandingBookingsUseCase> bookingsUseCaseProvider;

  private final Provider<LandingLoyaltyUseCase> loyaltyUseCaseProvider;

  private final Provider<LandingSalesUseCase> salesUseCaseProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public LandingUseCase_Factory(Provider<LandingBookingsUseCase> bookingsUseCaseProvider,
      Provider<LandingLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.bookingsUseCaseProvider = bookingsUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public LandingUseCase get() {
    // Providers are resolved left to right on every call, so each get() yields a new
    // LandingUseCase and asks each sub use case provider again.
    return newInstance(bookingsUseCaseProvider.get(), loyaltyUseCaseProvider.get(), salesUseCaseProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static LandingUseCase_Factory create(
      Provider<LandingBookingsUseCase> bookingsUseCaseProvider,
      Provider<LandingLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new LandingUseCase_Factory(bookingsUseCaseProvider, loyaltyUseCaseProvider, salesUseCaseProvider, coroutinesDispatcherProvider);
  }

  /**
   * Static path for callers that already hold built dependencies; it bypasses the Providers
   * entirely.
   */
  public static LandingUseCase newInstance(LandingBookingsUseCase bookingsUseCase,
      LandingLoyaltyUseCase loyaltyUseCase, LandingSalesUseCase salesUseCase,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new LandingUseCase(bookingsUseCase, loyaltyUseCase, salesUseCase, coroutinesDispatcherProvider);
  }
}
