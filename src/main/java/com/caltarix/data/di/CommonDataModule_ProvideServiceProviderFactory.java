/*
 * Creates the ServiceProvider from Gson, the NetClientProvider, the CrashlyticsController and the
 * DomainHelper through the module's provideServiceProvider. This binding needs a
 * NetClientProvider, while the net client factory needs a Function0<ServiceProvider>. The two
 * therefore depend on each other, and the loop is broken only because the ServiceProvider is
 * reached through that function.
 */
package com.caltarix.data.di;

import com.google.gson.Gson;
import com.caltarix.data.net.provider.NetClientProvider;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.storage.DomainHelper;
import com.caltarix.domain.common.tracking.CrashlyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideServiceProviderFactory implements Factory<ServiceProvider> {
  private final CommonDataModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Despite its name, this field is a Provider of NetClientProvider. Calling get() on it resolves
   * the client itself.
   */
  private final Provider<NetClientProvider> netClientProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  private final Provider<DomainHelper> domainHelperProvider;

  public CommonDataModule_ProvideServiceProviderFactory(CommonDataModule module,
      Provider<Gson> gsonProvider, Provider<NetClientProvider> netClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<DomainHelper> domainHelperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.netClientProvider = netClientProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
    this.domainHelperProvider = domainHelperProvider;
  }

  @Override
  public ServiceProvider get() {
    // Every get() resolves all four providers, so a NetClientProvider is requested each time a
    // ServiceProvider is built here.
    return provideServiceProvider(module, gsonProvider.get(), netClientProvider.get(), crashlyticsControllerProvider.get(), domainHelperProvider.get());
  }

  public static CommonDataModule_ProvideServiceProviderFactory create(CommonDataModule module,
      Provider<Gson> gsonProvider, Provider<NetClientProvider> netClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<DomainHelper> domainHelperProvider) {
    return new CommonDataModule_ProvideServiceProviderFactory(module, gsonProvider, netClientProvider, crashlyticsControllerProvider, domainHelperProvider);
  }

  public static ServiceProvider provideServiceProvider(CommonDataModule instance, Gson gson,
      NetClientProvider netClientProvider, CrashlyticsController crashlyticsController,
      DomainHelper domainHelper) {
    // A null ServiceProvider from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceProvider(gson, netClientProvider, crashlyticsController, domainHelper));
  }
}
