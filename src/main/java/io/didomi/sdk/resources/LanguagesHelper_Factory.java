/*
 * Supplies LanguagesHelper objects by combining a ConfigurationRepository and a ResourcesHelper.
 * Both are fetched from providers when get() runs, not when the factory is built.
 */
package io.didomi.sdk.resources;

import dagger.internal.Factory;

import io.didomi.sdk.config.ConfigurationRepository;

import javax.inject.Provider;

public final class LanguagesHelper_Factory implements Factory<LanguagesHelper> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourcesHelper> resourcesHelperProvider;

  public LanguagesHelper_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  @Override
  public LanguagesHelper get() {
    // The configuration provider is resolved before the resources provider, and each call returns
    // a newly constructed LanguagesHelper.
    return newInstance(configurationRepositoryProvider.get(), resourcesHelperProvider.get());
  }

  public static LanguagesHelper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new LanguagesHelper_Factory(configurationRepositoryProvider, resourcesHelperProvider);
  }

  public static LanguagesHelper newInstance(ConfigurationRepository configurationRepository,
      ResourcesHelper resourcesHelper) {
    // The argument order follows the LanguagesHelper constructor: configuration repository first,
    // resources helper second.
    return new LanguagesHelper(configurationRepository, resourcesHelper);
  }
}
