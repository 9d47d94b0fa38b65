/*
 * Builds AncillariesMenuFunnelCMSProviderImpl objects for Dagger. The factory holds a provider of
 * the localizables dependency. Each get() resolves that provider and passes the result to the
 * implementation's constructor through newInstance, so every call yields a new instance rather
 * than a cached one.
 */
package com.caltarix.ancillaries.presentation.checkin.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesMenuFunnelCMSProviderImpl_Factory implements Factory<AncillariesMenuFunnelCMSProviderImpl> {
  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  public AncillariesMenuFunnelCMSProviderImpl_Factory(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    this.localizablesInteractorProvider = localizablesInteractorProvider;
  }

  @Override
  public AncillariesMenuFunnelCMSProviderImpl get() {
    return newInstance(localizablesInteractorProvider.get());
  }

  public static AncillariesMenuFunnelCMSProviderImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    return new AncillariesMenuFunnelCMSProviderImpl_Factory(localizablesInteractorProvider);
  }

  /**
   * Static path that skips the provider and takes an already resolved dependency, so callers
   * holding one can build the implementation directly.
   */
  public static AncillariesMenuFunnelCMSProviderImpl newInstance(
      GetLocalizablesInterface localizablesInteractor) {
    return new AncillariesMenuFunnelCMSProviderImpl(localizablesInteractor);
  }
}
