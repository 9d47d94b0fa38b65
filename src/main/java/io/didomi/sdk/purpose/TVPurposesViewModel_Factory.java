/*
 * Produces TVPurposesViewModel instances from the same ten collaborators the purposes view model
 * factory takes, in the same order: API events, configuration, consent, context, events,
 * languages, resources, user-choice info, UI and vendors. Storing providers at construction defers
 * all resolution to get(). get() draws one value per provider and routes them through newInstance,
 * the single place that invokes the TVPurposesViewModel constructor. Code that already has the ten
 * objects can call newInstance directly and skip the providers.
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

public final class TVPurposesViewModel_Factory implements Factory<TVPurposesViewModel> {
  /**
   * All ten provider fields are public final, assigned once by the constructor and never changed
   * afterwards.
   */
  public final Provider<ApiEventsRepository> apiEventsRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ConsentRepository> consentRepositoryProvider;

  public final Provider<ContextHelper> contextHelperProvider;

  public final Provider<EventsRepository> eventsRepositoryProvider;

  public final Provider<LanguagesHelper> languagesHelperProvider;

  public final Provider<ResourcesHelper> resourcesHelperProvider;

  /**
   * The element types of this field and of uiProvider are themselves named UserChoicesInfoProvider
   * and UIProvider. The view model receives the objects these providers return.
   */
  public final Provider<UserChoicesInfoProvider> userChoicesInfoProvider;

  public final Provider<UIProvider> uiProvider;

  public final Provider<VendorRepository> vendorRepositoryProvider;

  public TVPurposesViewModel_Factory(Provider<ApiEventsRepository> apiEventsRepositoryProvider,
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
  public TVPurposesViewModel get() {
    // Because Java evaluates arguments left to right, the providers are queried from
    // apiEventsRepositoryProvider through vendorRepositoryProvider. A provider that throws stops
    // the call before later ones are asked and before any view model is created.
    return newInstance(apiEventsRepositoryProvider.get(), configurationRepositoryProvider.get(), consentRepositoryProvider.get(), contextHelperProvider.get(), eventsRepositoryProvider.get(), languagesHelperProvider.get(), resourcesHelperProvider.get(), userChoicesInfoProvider.get(), uiProvider.get(), vendorRepositoryProvider.get());
  }

  public static TVPurposesViewModel_Factory create(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProvider, Provider<UIProvider> uiProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    // Equivalent to calling the constructor with the same ten providers; no validation or caching
    // is added.
    return new TVPurposesViewModel_Factory(apiEventsRepositoryProvider, configurationRepositoryProvider, consentRepositoryProvider, contextHelperProvider, eventsRepositoryProvider, languagesHelperProvider, resourcesHelperProvider, userChoicesInfoProvider, uiProvider, vendorRepositoryProvider);
  }

  public static TVPurposesViewModel newInstance(ApiEventsRepository apiEventsRepository,
      ConfigurationRepository configurationRepository, ConsentRepository consentRepository,
      ContextHelper contextHelper, EventsRepository eventsRepository,
      LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper,
      UserChoicesInfoProvider userChoicesInfoProvider, UIProvider uiProvider,
      VendorRepository vendorRepository) {
    // No parameter type repeats, so the compiler rejects any argument order that differs from the
    // TVPurposesViewModel constructor's parameter list.
    return new TVPurposesViewModel(apiEventsRepository, configurationRepository, consentRepository, contextHelper, eventsRepository, languagesHelper, resourcesHelper, userChoicesInfoProvider, uiProvider, vendorRepository);
  }
}
