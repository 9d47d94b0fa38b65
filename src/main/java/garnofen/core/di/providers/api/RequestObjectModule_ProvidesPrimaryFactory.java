/*
 * Supplies a Primary by passing a CTPassenger, Settings and Loyalty from providers to
 * RequestObjectModule.providesPrimary. get() resolves the three providers in that order and
 * delegates through the static providesPrimary, which throws if the module returns null. No result
 * is cached between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Primary;
import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.CTPassenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPrimaryFactory implements Factory<Primary> {
  private final RequestObjectModule module;

  /**
   * Called on each get(), so the Primary is built from whatever passenger this provider yields at
   * that moment.
   */
  private final Provider<CTPassenger> ctPassengerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Loyalty> loyaltyProvider;

  /**
   * Only assigns fields. The providers are neither called nor null-checked until get().
   */
  public RequestObjectModule_ProvidesPrimaryFactory(RequestObjectModule module,
      Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider,
      Provider<Loyalty> loyaltyProvider) {
    this.module = module;
    this.ctPassengerProvider = ctPassengerProvider;
    this.settingsProvider = settingsProvider;
    this.loyaltyProvider = loyaltyProvider;
  }

  @Override
  public Primary get() {
    // Evaluation order is ctPassenger, settings, then loyalty. If an earlier provider throws, the
    // later ones are not called.
    return providesPrimary(module, ctPassengerProvider.get(), settingsProvider.get(), loyaltyProvider.get());
  }

  public static RequestObjectModule_ProvidesPrimaryFactory create(RequestObjectModule module,
      Provider<CTPassenger> ctPassengerProvider, Provider<Settings> settingsProvider,
      Provider<Loyalty> loyaltyProvider) {
    return new RequestObjectModule_ProvidesPrimaryFactory(module, ctPassengerProvider, settingsProvider, loyaltyProvider);
  }

  public static Primary providesPrimary(RequestObjectModule instance, CTPassenger ctPassenger,
      Settings settings, Loyalty loyalty) {
    // A null Primary from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPrimary(ctPassenger, settings, loyalty));
  }
}
