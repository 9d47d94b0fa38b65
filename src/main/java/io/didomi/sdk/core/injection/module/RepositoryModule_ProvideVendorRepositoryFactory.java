/*
 * Supplies a VendorRepository to the Dagger graph by asking RepositoryModule to build one from a
 * ConfigurationRepository and a LanguagesHelper. The constructor only stores the module and the
 * two providers, so nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands them to the static provideVendorRepository, which rejects a null result from the
 * module.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.resources.LanguagesHelper;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVendorRepositoryFactory implements Factory<VendorRepository> {
  public final RepositoryModule module;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<LanguagesHelper> languagesHelperProvider;

  public RepositoryModule_ProvideVendorRepositoryFactory(RepositoryModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
  }

  @Override
  public VendorRepository get() {
    // Java evaluates arguments left to right, so on every call the configuration provider is asked
    // before the languages provider.
    return provideVendorRepository(module, configurationRepositoryProvider.get(), languagesHelperProvider.get());
  }

  public static RepositoryModule_ProvideVendorRepositoryFactory create(
      RepositoryModule module, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    return new RepositoryModule_ProvideVendorRepositoryFactory(module, configurationRepositoryProvider, languagesHelperProvider);
  }

  public static VendorRepository provideVendorRepository(RepositoryModule instance,
      ConfigurationRepository configurationRepository, LanguagesHelper languagesHelper) {
    // checkNotNullFromProvides throws a NullPointerException rather than let a null repository
    // from the module reach the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideVendorRepository(configurationRepository, languagesHelper));
  }
}
