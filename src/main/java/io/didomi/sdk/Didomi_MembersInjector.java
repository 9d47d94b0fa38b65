/*
 * Fills the dependency fields of an existing Didomi object, as a Dagger MembersInjector. The
 * constructor only stores twenty-one providers, one per field. injectMembers asks each provider
 * for a value and passes it to a matching static setter, which writes it straight into the Didomi
 * field of the same name. The injector holds no state besides the providers, so one injector can
 * fill several Didomi instances, and each call asks every provider again. The setters are public
 * and static, so one field can be set on its own without running injectMembers.
 */
package io.didomi.sdk;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.didomi.sdk.TCF.TCFRepository;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.location.CountryHelper;
import io.didomi.sdk.receivers.LanguageReceiver;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.remote.RemoteFilesHelper;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.UIProvider;
import io.didomi.sdk.ui.UIStateRepository;
import io.didomi.sdk.user.UserRepository;
import io.didomi.sdk.user.sync.SyncRepository;
import io.didomi.sdk.utils.UserChoicesInfoProvider;

public final class Didomi_MembersInjector implements MembersInjector<Didomi> {
  /**
   * One provider per Didomi field, named after that field. None is read until injectMembers runs,
   * so building the injector builds none of the dependencies.
   */
  private final Provider<ApiEventsRepository> apiEventsRepositoryProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<ConnectivityHelper> connectivityHelperProvider;
  private final Provider<ConsentRepository> consentRepositoryProvider;
  private final Provider<ContextHelper> contextHelperProvider;
  private final Provider<CountryHelper> countryHelperProvider;
  private final Provider<DidomiInitializeParameters> didomiInitializeParametersProvider;
  private final Provider<HttpRequestHelper> httpRequestHelperProvider;
  private final Provider<LanguageReceiver> languageReceiverProvider;
  private final Provider<LanguagesHelper> languagesHelperProvider;
  private final Provider<RemoteFilesHelper> remoteFilesHelperProvider;
  private final Provider<ResourcesHelper> resourcesHelperProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<SyncRepository> syncRepositoryProvider;
  private final Provider<TCFRepository> tcfRepositoryProvider;
  private final Provider<UIProvider> uiProviderProvider;
  private final Provider<UIStateRepository> uiStateRepositoryProvider;
  private final Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserStatusRepository> userStatusRepositoryProvider;
  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Only stores the providers and calls no get(), so a provider that cannot supply a value yet
   * fails on the first injectMembers call, not here. Each parameter has a different type, so
   * passing them in the wrong order fails to compile rather than silently swapping two fields.
   */
  public Didomi_MembersInjector(
      Provider<ApiEventsRepository> apiEventsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<CountryHelper> countryHelperProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<LanguageReceiver> languageReceiverProvider,
      Provider<LanguagesHelper> languagesHelperProvider,
      Provider<RemoteFilesHelper> remoteFilesHelperProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<UIProvider> uiProviderProvider,
      Provider<UIStateRepository> uiStateRepositoryProvider,
      Provider<UserChoicesInfoProvider> userChoicesInfoProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserStatusRepository> userStatusRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    // A null provider is stored as given and only fails with a NullPointerException when
    // injectMembers calls get() on it.
    this.apiEventsRepositoryProvider = apiEventsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.countryHelperProvider = countryHelperProvider;
    this.didomiInitializeParametersProvider = didomiInitializeParametersProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.languageReceiverProvider = languageReceiverProvider;
    this.languagesHelperProvider = languagesHelperProvider;
    this.remoteFilesHelperProvider = remoteFilesHelperProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.tcfRepositoryProvider = tcfRepositoryProvider;
    this.uiProviderProvider = uiProviderProvider;
    this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    this.userChoicesInfoProviderProvider = userChoicesInfoProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  /**
   * Resolves the providers one at a time in the order written, assigning each result before asking
   * the next provider. If a get() throws, the fields already set keep their new values and the
   * later fields keep what they held before, so a failed call can leave the Didomi object half
   * filled. A null instance is not checked first: the first provider's get() still runs, and then
   * the assignment inside injectApiEventsRepository throws a NullPointerException.
   */
  @Override
  public void injectMembers(Didomi instance) {
    // Each value is passed on exactly as the provider returns it, null included; no setter checks
    // its argument.
    injectApiEventsRepository(instance, apiEventsRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectConnectivityHelper(instance, connectivityHelperProvider.get());
    injectConsentRepository(instance, consentRepositoryProvider.get());
    injectContextHelper(instance, contextHelperProvider.get());
    injectCountryHelper(instance, countryHelperProvider.get());
    injectDidomiInitializeParameters(instance, didomiInitializeParametersProvider.get());
    injectHttpRequestHelper(instance, httpRequestHelperProvider.get());
    injectLanguageReceiver(instance, languageReceiverProvider.get());
    injectLanguagesHelper(instance, languagesHelperProvider.get());
    injectRemoteFilesHelper(instance, remoteFilesHelperProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSyncRepository(instance, syncRepositoryProvider.get());
    injectTcfRepository(instance, tcfRepositoryProvider.get());
    injectUiProvider(instance, uiProviderProvider.get());
    injectUiStateRepository(instance, uiStateRepositoryProvider.get());
    injectUserChoicesInfoProvider(instance, userChoicesInfoProviderProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    // Nothing runs after the last assignment, so code that needs every field filled must wait
    // until injectMembers returns.
    injectVendorRepository(instance, vendorRepositoryProvider.get());
  }

  /**
   * Each static setter below writes one field directly, with no check and no other effect, and
   * replaces whatever value the field held. The Didomi fields must be visible to this class, which
   * shares the io.didomi.sdk package, so private fields would not compile here.
   */
  public static void injectApiEventsRepository(Didomi instance,
      ApiEventsRepository apiEventsRepository) {
    instance.apiEventsRepository = apiEventsRepository;
  }

  public static void injectConfigurationRepository(Didomi instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectConnectivityHelper(Didomi instance,
      ConnectivityHelper connectivityHelper) {
    instance.connectivityHelper = connectivityHelper;
  }

  public static void injectConsentRepository(Didomi instance,
      ConsentRepository consentRepository) {
    instance.consentRepository = consentRepository;
  }

  public static void injectContextHelper(Didomi instance, ContextHelper contextHelper) {
    instance.contextHelper = contextHelper;
  }

  public static void injectCountryHelper(Didomi instance, CountryHelper countryHelper) {
    instance.countryHelper = countryHelper;
  }

  public static void injectDidomiInitializeParameters(Didomi instance,
      DidomiInitializeParameters didomiInitializeParameters) {
    instance.didomiInitializeParameters = didomiInitializeParameters;
  }

  public static void injectHttpRequestHelper(Didomi instance,
      HttpRequestHelper httpRequestHelper) {
    instance.httpRequestHelper = httpRequestHelper;
  }

  public static void injectLanguageReceiver(Didomi instance, LanguageReceiver languageReceiver) {
    instance.languageReceiver = languageReceiver;
  }

  public static void injectLanguagesHelper(Didomi instance, LanguagesHelper languagesHelper) {
    instance.languagesHelper = languagesHelper;
  }

  public static void injectRemoteFilesHelper(Didomi instance,
      RemoteFilesHelper remoteFilesHelper) {
    instance.remoteFilesHelper = remoteFilesHelper;
  }

  public static void injectResourcesHelper(Didomi instance, ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }

  /**
   * The SharedPreferences instance is whatever its provider returns; the Didomi object does not
   * choose it itself.
   */
  public static void injectSharedPreferences(Didomi instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSyncRepository(Didomi instance, SyncRepository syncRepository) {
    instance.syncRepository = syncRepository;
  }

  public static void injectTcfRepository(Didomi instance, TCFRepository tcfRepository) {
    instance.tcfRepository = tcfRepository;
  }

  public static void injectUiProvider(Didomi instance, UIProvider uiProvider) {
    instance.uiProvider = uiProvider;
  }

  public static void injectUiStateRepository(Didomi instance,
      UIStateRepository uiStateRepository) {
    instance.uiStateRepository = uiStateRepository;
  }

  public static void injectUserChoicesInfoProvider(Didomi instance,
      UserChoicesInfoProvider userChoicesInfoProvider) {
    instance.userChoicesInfoProvider = userChoicesInfoProvider;
  }

  public static void injectUserRepository(Didomi instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserStatusRepository(Didomi instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectVendorRepository(Didomi instance, VendorRepository vendorRepository) {
    instance.vendorRepository = vendorRepository;
  }
}
