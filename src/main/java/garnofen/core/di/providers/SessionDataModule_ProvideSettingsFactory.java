package garnofen.core.di.providers;

import android.content.Context;
import garnofen.core.data.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDataModule_ProvideSettingsFactory implements Factory<Settings> {
  private final SessionDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> countryProvider;

  private final Provider<String> currencyProvider;

  public SessionDataModule_ProvideSettingsFactory(SessionDataModule module, Provider<Context> contextProvider, Provider<String> countryProvider, Provider<String> currencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryProvider = countryProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public Settings get() {
    return provideSettings(module, contextProvider.get(), countryProvider.get(), currencyProvider.get());
  }

  public static SessionDataModule_ProvideSettingsFactory create(SessionDataModule module, Provider<Context> contextProvider, Provider<String> countryProvider, Provider<String> currencyProvider) {
    return new SessionDataModule_ProvideSettingsFactory(module, contextProvider, countryProvider, currencyProvider);
  }

  public static Settings provideSettings(SessionDataModule instance, Context context, String country, String currency) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(context, country, currency));
  }
}
