package garnofen.core.utils;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import garnofen.core.ui.modules.config.ConfigFileEmbedded;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class CTSettings_Factory implements Factory<CTSettings> {
  private final Provider<String> clientIdProvider;

  private final Provider<String> languageProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigFileEmbedded> configFileEmbeddedProvider;

  private final Provider<CTCurrentTimeMillisProvider> timeMillisProviderProvider;

  public CTSettings_Factory(Provider<String> clientIdProvider, Provider<String> languageProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<ConfigFileEmbedded> configFileEmbeddedProvider, Provider<CTCurrentTimeMillisProvider> timeMillisProviderProvider) {
    this.clientIdProvider = clientIdProvider;
    this.languageProvider = languageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.configFileEmbeddedProvider = configFileEmbeddedProvider;
    this.timeMillisProviderProvider = timeMillisProviderProvider;
  }

  @Override
  public CTSettings get() {
    return newInstance(clientIdProvider.get(), languageProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), configFileEmbeddedProvider.get(), timeMillisProviderProvider.get());
  }

  public static CTSettings_Factory create(Provider<String> clientIdProvider, Provider<String> languageProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<ConfigFileEmbedded> configFileEmbeddedProvider, Provider<CTCurrentTimeMillisProvider> timeMillisProviderProvider) {
    return new CTSettings_Factory(clientIdProvider, languageProvider, sharedPreferencesProvider, gsonProvider, configFileEmbeddedProvider, timeMillisProviderProvider);
  }

  public static CTSettings newInstance(String clientId, String language, SharedPreferences sharedPreferences, Gson gson, ConfigFileEmbedded configFileEmbedded, CTCurrentTimeMillisProvider timeMillisProvider) {
    return new CTSettings(clientId, language, sharedPreferences, gson, configFileEmbedded, timeMillisProvider);
  }
}
