/*
 * Dagger factory producing SeatDynamicLegendCmsProviderImpl from a single localizables dependency
 * obtained through a provider.
 */
package com.caltarix.seats.presentation.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatDynamicLegendCmsProviderImpl_Factory implements Factory<SeatDynamicLegendCmsProviderImpl> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public SeatDynamicLegendCmsProviderImpl_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public SeatDynamicLegendCmsProviderImpl get() {
    // Resolves the localizables on each call and wraps them in a newly constructed legend text
    // provider, so no instance is cached here.
    return newInstance(localizablesProvider.get());
  }

  public static SeatDynamicLegendCmsProviderImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new SeatDynamicLegendCmsProviderImpl_Factory(localizablesProvider);
  }

  /**
   * Direct construction path that takes a localizables object which is already resolved.
   */
  public static SeatDynamicLegendCmsProviderImpl newInstance(
      GetLocalizablesInterface localizables) {
    return new SeatDynamicLegendCmsProviderImpl(localizables);
  }
}
