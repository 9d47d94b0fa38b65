/*
 * Builds CmsProvider instances for Dagger. The constructor stores providers for the localizables
 * source and the Configuration. get() takes one value from each and passes them to newInstance,
 * while the static create and newInstance let callers build the factory or a CmsProvider directly.
 */
package com.caltarix.bookingdetails.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsProvider_Factory implements Factory<CmsProvider> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<Configuration> configurationProvider;

  public CmsProvider_Factory(Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Configuration> configurationProvider) {
    this.localizablesProvider = localizablesProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CmsProvider get() {
    // Each call asks both providers again and constructs a new CmsProvider; whether the arguments
    // are shared depends on those providers' own scopes.
    return newInstance(localizablesProvider.get(), configurationProvider.get());
  }

  public static CmsProvider_Factory create(Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Configuration> configurationProvider) {
    return new CmsProvider_Factory(localizablesProvider, configurationProvider);
  }

  public static CmsProvider newInstance(GetLocalizablesInterface localizables,
      Configuration configuration) {
    return new CmsProvider(localizables, configuration);
  }
}
