/*
 * Dagger members injector that sets the presenter on NewSavedPaymentMethodFormView. create wraps a
 * provider, and each injectMembers call takes a presenter from it. The static injectPresenter then
 * assigns that presenter directly to the view's field, so the field must not become private.
 */
package com.caltarix.payment_methods.presentation.view;

import com.caltarix.payment_methods.presentation.presenter.NewSavedPaymentMethodFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSavedPaymentMethodFormView_MembersInjector implements MembersInjector<NewSavedPaymentMethodFormView> {
  private final Provider<NewSavedPaymentMethodFormPresenter> presenterProvider;

  public NewSavedPaymentMethodFormView_MembersInjector(
      Provider<NewSavedPaymentMethodFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSavedPaymentMethodFormView> create(
      Provider<NewSavedPaymentMethodFormPresenter> presenterProvider) {
    return new NewSavedPaymentMethodFormView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewSavedPaymentMethodFormView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewSavedPaymentMethodFormView instance,
      NewSavedPaymentMethodFormPresenter presenter) {
    // Direct assignment with no check, so a null from the provider is kept as is.
    instance.presenter = presenter;
  }
}
