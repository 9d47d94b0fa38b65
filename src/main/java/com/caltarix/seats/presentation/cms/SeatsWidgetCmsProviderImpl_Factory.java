/*
 * Dagger factory creating SeatsWidgetCmsProviderImpl with its one localizables dependency, which
 * is looked up through a provider only when get runs.
 */
package com.caltarix.seats.presentation.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsWidgetCmsProviderImpl_Factory implements Factory<SeatsWidgetCmsProviderImpl> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public SeatsWidgetCmsProviderImpl_Factory(Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public SeatsWidgetCmsProviderImpl get() {
    // A new widget text provider is built on each call; the factory itself keeps no instance
    // between calls.
    return newInstance(localizablesProvider.get());
  }

  public static SeatsWidgetCmsProviderImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new SeatsWidgetCmsProviderImpl_Factory(localizablesProvider);
  }

  public static SeatsWidgetCmsProviderImpl newInstance(GetLocalizablesInterface localizables) {
    return new SeatsWidgetCmsProviderImpl(localizables);
  }
}
