/*
 * Supplies a ConsentRepository to a Dagger graph from SharedPreferences, a VendorRepository, a
 * ConfigurationRepository, a TCFRepository and a LanguagesHelper. The factory keeps one Provider
 * per dependency and resolves none of them until get is called. Each get call pulls all five in
 * parameter order and passes them, with the module, to the static provide method. That method
 * delegates to the module and turns a null result into a NullPointerException.
 */
package io.didomi.sdk.core.injection.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.TCF.TCFRepository;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.resources.LanguagesHelper;

import javax.inject.Provider;

public final class ConsentModule_ProvideConsentRepositoryFactory implements Factory<ConsentRepository> {
  /**
   * Receives the provide call. It must be non-null by the time get runs.
   */
  public final ConsentModule consentModule;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<VendorRepository> vendorRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<TCFRepository> tcfRepositoryProvider;

  public final Provider<LanguagesHelper> languagesHelperProvider;

  /**
   * Only assigns fields. It performs no validation and does not call any provider.
   */
  public ConsentModule_ProvideConsentRepositoryFactory(ConsentModule consentModule,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    this.consentModule = consentModule;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.tcfRepositoryProvider = tcfRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
  }

  @Override
  public ConsentRepository get() {
    // Resolution order follows the argument order, shared preferences first and the languages
    // helper last. If a provider throws, the providers after it are skipped and no repository is
    // built. Each call starts the chain over, because nothing is stored between calls.
    return provideConsentRepository(consentModule, sharedPreferencesProvider.get(), vendorRepositoryProvider.get(), configurationRepositoryProvider.get(), tcfRepositoryProvider.get(), languagesHelperProvider.get());
  }

  /**
   * Static route to the constructor, with the same arguments in the same order.
   */
  public static ConsentModule_ProvideConsentRepositoryFactory create(ConsentModule consentModule,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    return new ConsentModule_ProvideConsentRepositoryFactory(consentModule, sharedPreferencesProvider, vendorRepositoryProvider, configurationRepositoryProvider, tcfRepositoryProvider, languagesHelperProvider);
  }

  /**
   * Can be called with already-built dependencies, skipping the providers entirely.
   */
  public static ConsentRepository provideConsentRepository(ConsentModule instance,
      SharedPreferences sharedPreferences, VendorRepository vendorRepository,
      ConfigurationRepository configurationRepository, TCFRepository tcfRepository,
      LanguagesHelper languagesHelper) {
    // A null from the module is rejected here with NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentRepository(sharedPreferences, vendorRepository, configurationRepository, tcfRepository, languagesHelper));
  }
}
