/*
 * Dagger members injector for NewPaymentFormWidget. The provider given to create is queried on
 * every injectMembers call, and the static injectPresenter assigns the result straight to the
 * widget's presenter field. That field must therefore stay visible to this package.
 */
package com.caltarix.payment_methods.presentation.view;

import com.caltarix.payment_methods.presentation.presenter.NewPaymentFormWidgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPaymentFormWidget_MembersInjector implements MembersInjector<NewPaymentFormWidget> {
  private final Provider<NewPaymentFormWidgetPresenter> presenterProvider;

  public NewPaymentFormWidget_MembersInjector(
      Provider<NewPaymentFormWidgetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewPaymentFormWidget> create(
      Provider<NewPaymentFormWidgetPresenter> presenterProvider) {
    return new NewPaymentFormWidget_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewPaymentFormWidget instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewPaymentFormWidget instance,
      NewPaymentFormWidgetPresenter presenter) {
    // The value is stored without a null check.
    instance.presenter = presenter;
  }
}
