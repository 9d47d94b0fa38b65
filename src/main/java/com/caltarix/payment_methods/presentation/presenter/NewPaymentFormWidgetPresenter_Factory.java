/*
 * Builds NewPaymentFormWidgetPresenter objects for Dagger from nine providers. They supply the
 * view, tracking, session, A/B tests, the payment method mapper, card ordering by last usage,
 * localizables, card retrieval and date handling. The constructor only keeps the providers. get()
 * resolves all nine in the order of the presenter's constructor and passes them to newInstance,
 * which creates a new presenter on each call. The stored providers are the only state shared
 * between calls.
 */
package com.caltarix.payment_methods.presentation.presenter;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor;
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor;
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPaymentFormWidgetPresenter_Factory implements Factory<NewPaymentFormWidgetPresenter> {
  /**
   * The view is also supplied through a provider, so the presenter gets whatever view that
   * provider returns when get() runs.
   */
  private final Provider<NewPaymentFormWidgetPresenter.View> viewProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  /**
   * Resolved through its own provider, so whether presenters share one mapper depends on how that
   * provider is bound, not on this factory.
   */
  private final Provider<NewPaymentMethodMapper> mapperProvider;

  private final Provider<OrderCreditCardsByLastUsageInteractor> orderCreditCardsByLastUsageInteractorProvider;

  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  private final Provider<RetrieveCreditCardsInteractor> retrieveCreditCardsInteractorProvider;

  private final Provider<DateHelperInterface> dateHelperInterfaceProvider;

  /**
   * Stores the nine providers without calling any of them, so every lookup is deferred to get().
   */
  public NewPaymentFormWidgetPresenter_Factory(
      Provider<NewPaymentFormWidgetPresenter.View> viewProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<NewPaymentMethodMapper> mapperProvider,
      Provider<OrderCreditCardsByLastUsageInteractor> orderCreditCardsByLastUsageInteractorProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider,
      Provider<RetrieveCreditCardsInteractor> retrieveCreditCardsInteractorProvider,
      Provider<DateHelperInterface> dateHelperInterfaceProvider) {
    this.viewProvider = viewProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.sessionControllerProvider = sessionControllerProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.mapperProvider = mapperProvider;
    this.orderCreditCardsByLastUsageInteractorProvider = orderCreditCardsByLastUsageInteractorProvider;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
    this.retrieveCreditCardsInteractorProvider = retrieveCreditCardsInteractorProvider;
    this.dateHelperInterfaceProvider = dateHelperInterfaceProvider;
  }

  @Override
  public NewPaymentFormWidgetPresenter get() {
    // Providers are queried left to right, from viewProvider to dateHelperInterfaceProvider. An
    // exception from any of them stops the rest from being queried, and no presenter is returned.
    return newInstance(viewProvider.get(), trackerControllerProvider.get(), sessionControllerProvider.get(), abTestControllerProvider.get(), mapperProvider.get(), orderCreditCardsByLastUsageInteractorProvider.get(), getLocalizablesInterfaceProvider.get(), retrieveCreditCardsInteractorProvider.get(), dateHelperInterfaceProvider.get());
  }

  public static NewPaymentFormWidgetPresenter_Factory create(
      Provider<NewPaymentFormWidgetPresenter.View> viewProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<SessionController> sessionControllerProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<NewPaymentMethodMapper> mapperProvider,
      Provider<OrderCreditCardsByLastUsageInteractor> orderCreditCardsByLastUsageInteractorProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider,
      Provider<RetrieveCreditCardsInteractor> retrieveCreditCardsInteractorProvider,
      Provider<DateHelperInterface> dateHelperInterfaceProvider) {
    // Static equivalent of the constructor, with the same nine parameters in the same order.
    return new NewPaymentFormWidgetPresenter_Factory(viewProvider, trackerControllerProvider, sessionControllerProvider, abTestControllerProvider, mapperProvider, orderCreditCardsByLastUsageInteractorProvider, getLocalizablesInterfaceProvider, retrieveCreditCardsInteractorProvider, dateHelperInterfaceProvider);
  }

  public static NewPaymentFormWidgetPresenter newInstance(
      NewPaymentFormWidgetPresenter.View view, TrackerController trackerController,
      SessionController sessionController, ABTestController abTestController,
      NewPaymentMethodMapper mapper,
      OrderCreditCardsByLastUsageInteractor orderCreditCardsByLastUsageInteractor,
      GetLocalizablesInterface getLocalizablesInterface,
      RetrieveCreditCardsInteractor retrieveCreditCardsInteractor,
      DateHelperInterface dateHelperInterface) {
    // All nine parameter types differ, so a swapped argument is a compile error rather than a
    // miswired presenter.
    return new NewPaymentFormWidgetPresenter(view, trackerController, sessionController, abTestController, mapper, orderCreditCardsByLastUsageInteractor, getLocalizablesInterface, retrieveCreditCardsInteractor, dateHelperInterface);
  }
}
