/*
 * Supplies an ApiEventsRepository to a Dagger graph by passing seven dependencies, each taken from
 * its own Provider, to the module's provide method. The constructor and create only store the
 * module and the providers, and nothing is resolved until get is called. Each get call fetches all
 * seven dependencies again, in parameter order, and then delegates to the static provide method.
 * That method calls the module and rejects a null result. Callers that already hold the instances
 * can call the static method directly and skip the providers.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.location.CountryHelper;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.user.UserRepository;

import javax.inject.Provider;

public final class ApiEventModule_ProvideApiEventsRepository$android_releaseFactory implements Factory<ApiEventsRepository> {
  /**
   * The module whose provide method builds the repository. A null module only shows up as a
   * NullPointerException when get runs, because the constructor checks nothing.
   */
  public final ApiEventModule apiEventModule;

  public final Provider<ContextHelper> contextHelperProvider;

  public final Provider<CountryHelper> countryHelperProvider;

  public final Provider<ConnectivityHelper> connectivityHelperProvider;

  public final Provider<HttpRequestHelper> httpRequestHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ConsentRepository> consentRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the arguments exactly as given, with no null checks and no provider calls, so creating
   * the factory resolves no dependencies.
   */
  public ApiEventModule_ProvideApiEventsRepository$android_releaseFactory(
      ApiEventModule apiEventModule,
      Provider<ContextHelper> contextHelperProvider,
      Provider<CountryHelper> countryHelperProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiEventModule = apiEventModule;
    this.contextHelperProvider = contextHelperProvider;
    this.countryHelperProvider = countryHelperProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.httpRequestHelperProvider = httpRequestHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ApiEventsRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried from the context
    // helper through to the user repository. If one of them throws, the later ones are not queried
    // and the module is never called. Nothing is cached here, so every call repeats the whole
    // chain.
    return provideApiEventsRepository$android_release(apiEventModule, contextHelperProvider.get(), countryHelperProvider.get(), connectivityHelperProvider.get(), httpRequestHelperProvider.get(), configurationRepositoryProvider.get(), consentRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, but through a static method.
   */
  public static ApiEventModule_ProvideApiEventsRepository$android_releaseFactory create(
      ApiEventModule apiEventModule,
      Provider<ContextHelper> contextHelperProvider,
      Provider<CountryHelper> countryHelperProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<HttpRequestHelper> httpRequestHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApiEventModule_ProvideApiEventsRepository$android_releaseFactory(apiEventModule, contextHelperProvider, countryHelperProvider, connectivityHelperProvider, httpRequestHelperProvider, configurationRepositoryProvider, consentRepositoryProvider, userRepositoryProvider);
  }

  public static ApiEventsRepository provideApiEventsRepository$android_release(
      ApiEventModule instance, ContextHelper contextHelper, CountryHelper countryHelper,
      ConnectivityHelper connectivityHelper, HttpRequestHelper httpRequestHelper,
      ConfigurationRepository configurationRepository, ConsentRepository consentRepository,
      UserRepository userRepository) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws
    // NullPointerException if the module returned null, so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEventsRepository$android_release(contextHelper, countryHelper, connectivityHelper, httpRequestHelper, configurationRepository, consentRepository, userRepository));
  }
}
