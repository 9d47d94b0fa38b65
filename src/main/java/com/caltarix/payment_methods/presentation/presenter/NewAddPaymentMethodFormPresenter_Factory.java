/*
 * Builds NewAddPaymentMethodFormPresenter objects for Dagger from four providers: the view, the
 * localizables source, a credit-card form page and the NewPaymentMethodMapper. The providers are
 * stored at construction and resolved only inside get(). get() passes the four values, in
 * constructor order, to newInstance, so each call produces a new presenter.
 */
package com.caltarix.payment_methods.presentation.presenter;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.navigation.Page;
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper;
import com.caltarix.payment_methods.presentation.model.CreditCardForm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddPaymentMethodFormPresenter_Factory implements Factory<NewAddPaymentMethodFormPresenter> {
  private final Provider<NewAddPaymentMethodFormPresenter.View> viewProvider;

  private final Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider;

  /**
   * The type parameter is checked at compile time, so a provider for a Page of any type other than
   * CreditCardForm is rejected.
   */
  private final Provider<Page<CreditCardForm>> creditCardFormPageProvider;

  private final Provider<NewPaymentMethodMapper> mapperProvider;

  public NewAddPaymentMethodFormPresenter_Factory(
      Provider<NewAddPaymentMethodFormPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider,
      Provider<Page<CreditCardForm>> creditCardFormPageProvider,
      Provider<NewPaymentMethodMapper> mapperProvider) {
    this.viewProvider = viewProvider;
    this.getLocalizablesInteractorProvider = getLocalizablesInteractorProvider;
    this.creditCardFormPageProvider = creditCardFormPageProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NewAddPaymentMethodFormPresenter get() {
    // The mapper comes from its own provider at call time. Each presenter gets whatever mapper
    // that provider yields, because this factory keeps no mapper of its own.
    return newInstance(viewProvider.get(), getLocalizablesInteractorProvider.get(), creditCardFormPageProvider.get(), mapperProvider.get());
  }

  public static NewAddPaymentMethodFormPresenter_Factory create(
      Provider<NewAddPaymentMethodFormPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInteractorProvider,
      Provider<Page<CreditCardForm>> creditCardFormPageProvider,
      Provider<NewPaymentMethodMapper> mapperProvider) {
    return new NewAddPaymentMethodFormPresenter_Factory(viewProvider, getLocalizablesInteractorProvider, creditCardFormPageProvider, mapperProvider);
  }

  public static NewAddPaymentMethodFormPresenter newInstance(
      NewAddPaymentMethodFormPresenter.View view,
      GetLocalizablesInterface getLocalizablesInteractor,
      Page<CreditCardForm> creditCardFormPage, NewPaymentMethodMapper mapper) {
    // Builds the presenter directly from dependencies the caller already holds, without going
    // through the providers.
    return new NewAddPaymentMethodFormPresenter(view, getLocalizablesInteractor, creditCardFormPage, mapper);
  }
}
