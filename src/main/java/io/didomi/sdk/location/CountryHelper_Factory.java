/*
 * Builds CountryHelper instances for Dagger by calling the CountryHelper constructor with a
 * configuration repository, a connectivity helper, an HTTP request helper and a LocationHelper.
 * The constructor and create() only store the four providers. get() resolves each provider once
 * per call and forwards the values to newInstance, which is the one place that calls new
 * CountryHelper. No null checks are applied to the provided values.
 */
package io.didomi.sdk.location;

import dagger.internal.Factory;

import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;

import javax.inject.Provider;

public final class CountryHelper_Factory implements Factory<CountryHelper> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ConnectivityHelper> connectivityHelperProvider;

  public final Provider<HttpRequestHelper> httpRequestHelperProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public CountryHelper_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public CountryHelper get() {
    // Each call constructs a fresh CountryHelper. Whether its dependencies are shared between
    // calls depends on the providers passed in.
    return newInstance(configurationRepositoryProvider.get(), connectivityHelperProvider.get(), httpRequestHelperProvider.get(), locationHelperProvider.get());
  }

  public static CountryHelper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new CountryHelper_Factory(configurationRepositoryProvider, connectivityHelperProvider, httpRequestHelperProvider, locationHelperProvider);
  }

  public static CountryHelper newInstance(ConfigurationRepository configurationRepository,
      ConnectivityHelper connectivityHelper, HttpRequestHelper httpRequestHelper,
      LocationHelper locationHelper) {
    // Argument order must match the CountryHelper constructor. All four types differ, so a
    // reordering fails to compile rather than wiring the wrong object.
    return new CountryHelper(configurationRepository, connectivityHelper, httpRequestHelper, locationHelper);
  }
}
