/*
 * Supplies a TCFRepository to a Dagger graph from a ConfigurationRepository. Each get call
 * resolves the configuration repository through its provider and passes it to the module, which
 * must not return null. The consent repository factory takes this repository through a provider of
 * the same type.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.TCF.TCFRepository;
import io.didomi.sdk.config.ConfigurationRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTcfRepositoryFactory implements Factory<TCFRepository> {
  public final RepositoryModule repositoryModule;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RepositoryModule_ProvideTcfRepositoryFactory(RepositoryModule repositoryModule,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public TCFRepository get() {
    // The configuration repository is requested again on every call. Whether that yields a shared
    // instance depends on the provider, not on this factory.
    return provideTcfRepository(repositoryModule, configurationRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideTcfRepositoryFactory create(RepositoryModule repositoryModule,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RepositoryModule_ProvideTcfRepositoryFactory(repositoryModule, configurationRepositoryProvider);
  }

  public static TCFRepository provideTcfRepository(RepositoryModule instance,
      ConfigurationRepository configurationRepository) {
    // Throws NullPointerException when the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTcfRepository(configurationRepository));
  }
}
