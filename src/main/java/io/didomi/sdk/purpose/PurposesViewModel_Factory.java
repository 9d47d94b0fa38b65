/*
 * Builds a PurposesViewModel from ten collaborators covering API events, configuration, consent,
 * context, events, languages, resources, user-choice info, UI and vendors. The constructor and
 * create() only keep the ten providers. No dependency is resolved until get(), which pulls one
 * value from each provider and forwards them all to newInstance. newInstance can also be called by
 * code that already holds the ten instances, and it is the only line here that calls the
 * PurposesViewModel constructor.
 */
package io.didomi.sdk.purpose;

import dagger.internal.Factory;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.UIProvider;
import io.didomi.sdk.utils.UserChoicesInfoProvider;

import javax.inject.Provider;

public final class PurposesViewModel_Factory implements Factory<PurposesViewModel> {
  /**
   * These fields are public and final: each is set once in the constructor and may be read, but
   * not replaced, by other code.
   */
  public final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ConsentRepository> consentRepositoryProvider;

  public final Provider<ContextHelper> contextHelperProvider;

  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<LanguagesHelper> languagesHelperProvider;

  public final Provider<ResourcesHelper> resourcesHelperProvider;

  /**
   * This field and uiProvider below are Provider fields whose element types are
   * UserChoicesInfoProvider and UIProvider. get() calls them and passes on the resolved objects,
   * not the providers themselves.
   */
  public final Provider<UserChoicesInfoProvider> userChoicesInfoProvider;

  public final Provider<UIProvider> uiProvider;

  public final Provider<VendorRepository> vendorRepositoryProvider;

  public PurposesViewModel_Factory(Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProvider, Provider<UIProvider> uiProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.userChoicesInfoProvider = userChoicesInfoProvider;
    this.uiProvider = uiProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public PurposesViewModel get() {
    // Arguments are evaluated left to right, so the ten providers are asked in field order on
    // every call. Each call yields a new PurposesViewModel built from the values the providers
    // return at that moment. If any provider throws, no view model is created.
    return newInstance(apiEventsRepositoryProvider.get(), configurationRepositoryProvider.get(), consentRepositoryProvider.get(), contextHelperProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get(), resourcesHelperProvider.get(), userChoicesInfoProvider.get(), uiProvider.get(), vendorRepositoryProvider.get());
  }

  public static PurposesViewModel_Factory create(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProvider, Provider<UIProvider> uiProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    // create() adds nothing over the constructor; it returns a new factory holding the same ten
    // providers in the same order.
    return new PurposesViewModel_Factory(apiEventsRepositoryProvider, configurationRepositoryProvider, consentRepositoryProvider, contextHelperProvider, eventsRepositoryProvider, languagesHelperProvider, resourcesHelperProvider, userChoicesInfoProvider, uiProvider, vendorRepositoryProvider);
  }

  public static PurposesViewModel newInstance(ApiEventsRepository apiEventsRepository,
      ConfigurationRepository configurationRepository, ConsentRepository consentRepository,
      ContextHelper contextHelper, EventsRepository eventsRepository,
      LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper,
      UserChoicesInfoProvider userChoicesInfoProvider, UIProvider uiProvider,
      VendorRepository vendorRepository) {
    // The ten parameter types are all distinct. Passing them in a different order than the
    // constructor declares would therefore fail to compile rather than put a dependency into the
    // wrong slot.
    return new PurposesViewModel(apiEventsRepository, configurationRepository, consentRepository, contextHelper, eventsRepository, languagesHelper, resourcesHelper, userChoicesInfoProvider, uiProvider, vendorRepository);
  }
}
