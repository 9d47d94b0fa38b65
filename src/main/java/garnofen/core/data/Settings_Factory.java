/*
 * Dagger factory that builds a Settings from a Context and two strings, country and currency, each
 * taken from its own provider.
 */
package garnofen.core.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  private final Provider<String> countryProvider;

  private final Provider<String> currencyProvider;

  public Settings_Factory(Provider<Context> contextProvider, Provider<String> countryProvider,
      Provider<String> currencyProvider) {
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
    this.currencyProvider = currencyProvider;
  }

  /**
   * The providers are resolved on every call, so each get() constructs a new Settings rather than
   * returning a cached one.
   */
  @Override
  public Settings get() {
    return newInstance(contextProvider.get(), countryProvider.get(), currencyProvider.get());
  }

  public static Settings_Factory create(Provider<Context> contextProvider,
      Provider<String> countryProvider, Provider<String> currencyProvider) {
    return new Settings_Factory(contextProvider, countryProvider, currencyProvider);
  }

  /**
   * Builds a Settings directly from values already in hand, with no providers involved.
   */
  public static Settings newInstance(Context context, String country, String currency) {
    return new Settings(context, country, currency);
  }
}
