/*
 * Builds NewSavedPaymentMethodFormPresenter objects for Dagger from two providers, the view and
 * the localizables source. Both are resolved in get(), and a new presenter is created on every
 * call.
 */
package com.caltarix.payment_methods.presentation.presenter;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSavedPaymentMethodFormPresenter_Factory implements Factory<NewSavedPaymentMethodFormPresenter> {
  private final Provider<NewSavedPaymentMethodFormPresenter.View> viewProvider;

  private final Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider;

  public NewSavedPaymentMethodFormPresenter_Factory(
      Provider<NewSavedPaymentMethodFormPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider) {
    this.viewProvider = viewProvider;
    this.getLocalizablesInteractorProvider = getLocalizablesInteractorProvider;
  }

  @Override
  public NewSavedPaymentMethodFormPresenter get() {
    // The view provider is queried before the localizables provider. If it throws, the second
    // provider is not called and no presenter is built.
    return newInstance(viewProvider.get(), getLocalizablesInteractorProvider.get());
  }

  public static NewSavedPaymentMethodFormPresenter_Factory create(
      Provider<NewSavedPaymentMethodFormPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider) {
    return new NewSavedPaymentMethodFormPresenter_Factory(viewProvider, getLocalizablesInteractorProvider);
  }

  public static NewSavedPaymentMethodFormPresenter newInstance(
      NewSavedPaymentMethodFormPresenter.View view,
      GetLocalizablesInterface getLocalizablesInteractor) {
    // Builds the presenter from dependencies that are already resolved, bypassing both providers.
    return new NewSavedPaymentMethodFormPresenter(view, getLocalizablesInteractor);
  }
}
