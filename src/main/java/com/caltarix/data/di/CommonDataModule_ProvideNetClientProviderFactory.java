/*
 * Assembles the NetClientProvider from cookie storage, an OkHttp Cache, crash reporting, the
 * DomainHelper, request headers, token handling and a MockInterceptor. It holds nine providers,
 * one per argument of the module's provideNetClientProvider, and get() resolves all nine on each
 * call. Two arguments are functions rather than objects. One is a Function0 that yields a
 * ServiceProvider, and the other is a Function1 that turns such a Function0 into a
 * TokenAuthenticator. The ServiceProvider factory itself needs a NetClientProvider, so taking the
 * ServiceProvider as a function keeps this binding from needing a finished ServiceProvider at
 * construction time.
 */
package com.caltarix.data.di;

import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.helper.HttpCookieStore;
import com.caltarix.data.net.provider.MockInterceptor;
import com.caltarix.data.net.provider.NetClientProvider;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.net.provider.TokenAuthenticator;
import com.caltarix.data.storage.DomainHelper;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Cache;

public final class CommonDataModule_ProvideNetClientProviderFactory implements Factory<NetClientProvider> {
  private final CommonDataModule module;

  private final Provider<HttpCookieStore> cookieStoreProvider;

  /**
   * This is an OkHttp response Cache. Its directory and size are set wherever the Cache binding is
   * provided.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  private final Provider<DomainHelper> domainHelperProvider;

  private final Provider<HeaderHelperInterface> headerHelperInterfaceProvider;

  private final Provider<TokenController> tokenControllerProvider;

  /**
   * This supplies a Function0 instead of a ServiceProvider. The client receives a way to reach the
   * ServiceProvider, not the instance itself.
   */
  private final Provider<Function0<ServiceProvider>> serviceProviderFinderProvider;

  /**
   * The input type, ? super Function0<ServiceProvider>, accepts what serviceProviderFinderProvider
   * yields, so the finder can be fed into this function to obtain a TokenAuthenticator.
   */
  private final Provider<Function1<? super Function0<ServiceProvider>, TokenAuthenticator>> authenticationProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  public CommonDataModule_ProvideNetClientProviderFactory(CommonDataModule module,
      Provider<HttpCookieStore> cookieStoreProvider, Provider<Cache> cacheProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<DomainHelper> domainHelperProvider,
      Provider<HeaderHelperInterface> headerHelperInterfaceProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<Function0<ServiceProvider>> serviceProviderFinderProvider,
      Provider<Function1<? super Function0<ServiceProvider>, TokenAuthenticator>> authenticationProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
    this.cacheProvider = cacheProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
    this.domainHelperProvider = domainHelperProvider;
    this.headerHelperInterfaceProvider = headerHelperInterfaceProvider;
    this.tokenControllerProvider = tokenControllerProvider;
    this.serviceProviderFinderProvider = serviceProviderFinderProvider;
    this.authenticationProvider = authenticationProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
  }

  @Override
  public NetClientProvider get() {
    // All nine providers are called on every get(), from left to right in parameter order. Whether
    // any argument is shared between calls depends only on how each provider is scoped.
    return provideNetClientProvider(module, cookieStoreProvider.get(), cacheProvider.get(), crashlyticsControllerProvider.get(), domainHelperProvider.get(), headerHelperInterfaceProvider.get(), tokenControllerProvider.get(), serviceProviderFinderProvider.get(), authenticationProvider.get(), mockInterceptorProvider.get());
  }

  public static CommonDataModule_ProvideNetClientProviderFactory create(CommonDataModule module,
      Provider<HttpCookieStore> cookieStoreProvider, Provider<Cache> cacheProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<DomainHelper> domainHelperProvider,
      Provider<HeaderHelperInterface> headerHelperInterfaceProvider,
      Provider<TokenController> tokenControllerProvider,
      Provider<Function0<ServiceProvider>> serviceProviderFinderProvider,
      Provider<Function1<? super Function0<ServiceProvider>, TokenAuthenticator>> authenticationProvider,
      Provider<MockInterceptor> mockInterceptorProvider) {
    return new CommonDataModule_ProvideNetClientProviderFactory(module, cookieStoreProvider, cacheProvider, crashlyticsControllerProvider, domainHelperProvider, headerHelperInterfaceProvider, tokenControllerProvider, serviceProviderFinderProvider, authenticationProvider, mockInterceptorProvider);
  }

  public static NetClientProvider provideNetClientProvider(CommonDataModule instance,
      HttpCookieStore cookieStore, Cache cache, CrashlyticsController crashlyticsController,
      DomainHelper domainHelper, HeaderHelperInterface headerInterface,
      TokenController tokenController,
      Function0<ServiceProvider> serviceProviderFinder,
      Function1<? super Function0<ServiceProvider>, TokenAuthenticator> authenticator,
      MockInterceptor mockInterceptor) {
    // A null NetClientProvider from the module raises NullPointerException rather than being
    // handed to the ServiceProvider binding.
    return Preconditions.checkNotNullFromProvides(instance.provideNetClientProvider(cookieStore, cache, crashlyticsController, domainHelper, headerInterface, tokenController, serviceProviderFinder, authenticator, mockInterceptor));
  }
}
