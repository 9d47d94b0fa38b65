/*
 * Creates ConfirmationScreenCMSProviderImpl instances for Dagger from one localizables provider.
 * get() resolves the provider each time and hands the result to newInstance, which calls the
 * constructor, so no instance is shared between calls.
 */
package com.caltarix.ancillaries.presentation.checkin.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationScreenCMSProviderImpl_Factory implements Factory<ConfirmationScreenCMSProviderImpl> {
  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  public ConfirmationScreenCMSProviderImpl_Factory(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    this.localizablesInteractorProvider = localizablesInteractorProvider;
  }

  @Override
  public ConfirmationScreenCMSProviderImpl get() {
    return newInstance(localizablesInteractorProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; nothing is resolved until get() runs, so building
   * the factory does not touch the localizables dependency.
   */
  public static ConfirmationScreenCMSProviderImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesInteractorProvider) {
    return new ConfirmationScreenCMSProviderImpl_Factory(localizablesInteractorProvider);
  }

  public static ConfirmationScreenCMSProviderImpl newInstance(
      GetLocalizablesInterface localizablesInteractor) {
    return new ConfirmationScreenCMSProviderImpl(localizablesInteractor);
  }
}
