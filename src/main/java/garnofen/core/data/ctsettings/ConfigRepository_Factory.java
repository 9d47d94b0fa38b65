/*
 * Dagger factory for ConfigRepository, which is built from a remote config-file API, a local
 * CTSettings, a current-time source and an integer cache lifetime. create() only stores the four
 * providers. get() resolves all of them and passes the values to newInstance.
 */
package garnofen.core.data.ctsettings;

import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigFileAPI> configRemoteProvider;

  private final Provider<CTSettings> configLocalProvider;

  private final Provider<CTCurrentTimeMillisProvider> timeMillisProvider;

  /**
   * This provider is boxed, but newInstance takes an int, so a null Integer from it would throw a
   * NullPointerException when unboxed in get().
   */
  private final Provider<Integer> cacheLifetimeProvider;

  public ConfigRepository_Factory(Provider<ConfigFileAPI> configRemoteProvider,
      Provider<CTSettings> configLocalProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider,
      Provider<Integer> cacheLifetimeProvider) {
    this.configRemoteProvider = configRemoteProvider;
    this.configLocalProvider = configLocalProvider;
    this.timeMillisProvider = timeMillisProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  /**
   * A fresh ConfigRepository is built on every call, so any sharing of one instance has to come
   * from the scope that uses this factory.
   */
  @Override
  public ConfigRepository get() {
    return newInstance(configRemoteProvider.get(), configLocalProvider.get(), timeMillisProvider.get(), cacheLifetimeProvider.get());
  }

  public static ConfigRepository_Factory create(
      Provider<ConfigFileAPI> configRemoteProvider, Provider<CTSettings> configLocalProvider,
      Provider<CTCurrentTimeMillisProvider> timeMillisProvider,
      Provider<Integer> cacheLifetimeProvider) {
    return new ConfigRepository_Factory(configRemoteProvider, configLocalProvider, timeMillisProvider, cacheLifetimeProvider);
  }

  public static ConfigRepository newInstance(ConfigFileAPI configRemote,
      CTSettings configLocal, CTCurrentTimeMillisProvider timeMillisProvider, int cacheLifetime) {
    return new ConfigRepository(configRemote, configLocal, timeMillisProvider, cacheLifetime);
  }
}
