package io.didomi.sdk;

import android.content.SharedPreferences;

import dagger.MembersInjector;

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

/**
 * Dagger calls these static setters to fill the fields of a Didomi instance it did not construct.
 * Each one writes a single field and nothing else, so the fields must stay non-private for this
 * package to reach them.
 */
public final class Didomi_MembersInjector implements MembersInjector<Didomi> {
  /**
   * Each setter is independent of the others. A field whose setter has not yet run still holds its
   * default, null for these reference types.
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

  /**
   * ConsentRepository, ContextHelper, UserStatusRepository, VendorRepository and
   * DidomiInitializeParameters come from this package, so they need no import.
   */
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

  /**
   * The initialize parameters are injected like any other dependency, so they must be bound in the
   * graph before this instance is injected.
   */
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
   * SharedPreferences is an Android framework type. Whichever instance the graph binds here is the
   * one the SDK reads and writes.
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

  /**
   * This is the value built by UserStatusRepository_Factory, from the consent, user and vendor
   * repositories that are injected here separately as well.
   */
  public static void injectUserStatusRepository(Didomi instance,
      UserStatusRepository userStatusRepository) {
    instance.userStatusRepository = userStatusRepository;
  }

  public static void injectVendorRepository(Didomi instance, VendorRepository vendorRepository) {
    instance.vendorRepository = vendorRepository;
  }
}
