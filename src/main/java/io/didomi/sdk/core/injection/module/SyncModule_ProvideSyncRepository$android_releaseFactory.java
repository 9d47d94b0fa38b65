/*
 * Supplies a SyncRepository by delegating to SyncModule with four collaborators: the configuration
 * repository, the HTTP request helper, the consent repository and the events repository. The
 * constructor and create() only keep the module and the providers. get() resolves each provider
 * once per call and passes the values through the static provideSyncRepository$android_release,
 * which can also be called directly with ready instances. Unlike the vendor repository factory, no
 * Preconditions check is applied to what the module returns.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.user.sync.SyncRepository;

import javax.inject.Provider;

public final class SyncModule_ProvideSyncRepository$android_releaseFactory implements Factory<SyncRepository> {
  public final SyncModule module;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<HttpRequestHelper> httpRequestHelperProvider;

  public final Provider<ConsentRepository> consentRepositoryProvider;

  public final Provider<EventsRepository> eventsRepositoryProvider;

  public SyncModule_ProvideSyncRepository$android_releaseFactory(SyncModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public SyncRepository get() {
    // Providers are queried in the order written, configuration first and events last, so any side
    // effects of resolving them happen in that order. A provider that throws stops the call before
    // the later providers are asked.
    return provideSyncRepository$android_release(module, configurationRepositoryProvider.get(), httpRequestHelperProvider.get(), consentRepositoryProvider.get(), eventsRepositoryProvider.get());
  }

  public static SyncModule_ProvideSyncRepository$android_releaseFactory create(
      SyncModule module, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new SyncModule_ProvideSyncRepository$android_releaseFactory(module, configurationRepositoryProvider, httpRequestHelperProvider, consentRepositoryProvider, eventsRepositoryProvider);
  }

  public static SyncRepository provideSyncRepository$android_release(SyncModule instance,
      ConfigurationRepository configurationRepository, HttpRequestHelper httpRequestHelper,
      ConsentRepository consentRepository, EventsRepository eventsRepository) {
    // The four values are forwarded in parameter order to the module method. Its return value is
    // passed back unchanged, so whatever the module yields, including null, reaches get()'s
    // caller.
    return instance.provideSyncRepository$android_release(configurationRepository, httpRequestHelper, consentRepository, eventsRepository);
  }
}
