/*
 * Dagger members injector that fills the presenter field of NewAddPaymentMethodFormView. create
 * wraps a provider. injectMembers asks that provider for a presenter on each call and passes it to
 * the static injectPresenter, which writes the field directly, so that field must stay reachable
 * from this package.
 */
package com.caltarix.payment_methods.presentation.view;

import com.caltarix.payment_methods.presentation.presenter.NewAddPaymentMethodFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddPaymentMethodFormView_MembersInjector implements MembersInjector<NewAddPaymentMethodFormView> {
  private final Provider<NewAddPaymentMethodFormPresenter> presenterProvider;

  public NewAddPaymentMethodFormView_MembersInjector(
      Provider<NewAddPaymentMethodFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAddPaymentMethodFormView> create(
      Provider<NewAddPaymentMethodFormPresenter> presenterProvider) {
    return new NewAddPaymentMethodFormView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAddPaymentMethodFormView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewAddPaymentMethodFormView instance,
      NewAddPaymentMethodFormPresenter presenter) {
    // Plain field write with no null check, so whatever the provider returns is stored as is.
    instance.presenter = presenter;
  }
}
