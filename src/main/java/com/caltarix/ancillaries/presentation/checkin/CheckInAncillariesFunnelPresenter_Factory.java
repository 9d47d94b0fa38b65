/*
 * Builds CheckInAncillariesFunnelPresenter objects for Dagger from seven stored providers, one per
 * presenter constructor argument. Creating the factory, through its constructor or create,
 * resolves nothing. Each get() call asks every provider for a value and hands them to newInstance,
 * which calls the presenter constructor in the same positional order. newInstance can also be
 * called directly with ready-made dependencies, skipping the providers entirely.
 */
package com.caltarix.ancillaries.presentation.checkin;

import com.caltarix.ancillaries.domain.interactor.common.ClearCheckinMicroFunnelInfoInteractor;
import com.caltarix.ancillaries.domain.interactor.common.GetAncillariesFunnelInfoInteractor;
import com.caltarix.ancillaries.domain.interactor.common.SetSeatsPaymentResponseInteractor;
import com.caltarix.ancillaries.presentation.checkin.mapper.MicroFunnelResultMapper;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInAncillariesFunnelPresenter_Factory implements Factory<CheckInAncillariesFunnelPresenter> {
  /**
   * Held as a Provider, so the view is only looked up when get() runs, not when the factory is
   * built.
   */
  private final Provider<CheckInAncillariesFunnelPresenter.View> viewProvider;

  /**
   * A Provider of a Page typed on AncillariesSelectedParameters; the Page it yields becomes the
   * presenter's second constructor argument, paymentPageNavigator.
   */
  private final Provider<Page<AncillariesSelectedParameters>> paymentPageNavigatorProvider;

  private final Provider<MicroFunnelResultMapper> mapperProvider;

  private final Provider<SetSeatsPaymentResponseInteractor> setSeatsPaymentResponseInteractorProvider;

  private final Provider<GetAncillariesFunnelInfoInteractor> getAncillariesFunnelInfoInteractorProvider;

  private final Provider<ClearCheckinMicroFunnelInfoInteractor> clearCheckinMicroFunnelInfoInteractorProvider;

  private final Provider<Executor> executorProvider;

  public CheckInAncillariesFunnelPresenter_Factory(
      Provider<CheckInAncillariesFunnelPresenter.View> viewProvider,
      Provider<Page<AncillariesSelectedParameters>> paymentPageNavigatorProvider,
      Provider<MicroFunnelResultMapper> mapperProvider,
      Provider<SetSeatsPaymentResponseInteractor> setSeatsPaymentResponseInteractorProvider,
      Provider<GetAncillariesFunnelInfoInteractor> getAncillariesFunnelInfoInteractorProvider,
      Provider<ClearCheckinMicroFunnelInfoInteractor> clearCheckinMicroFunnelInfoInteractorProvider,
      Provider<Executor> executorProvider) {
    this.viewProvider = viewProvider;
    this.paymentPageNavigatorProvider = paymentPageNavigatorProvider;
    this.mapperProvider = mapperProvider;
    this.setSeatsPaymentResponseInteractorProvider = setSeatsPaymentResponseInteractorProvider;
    this.getAncillariesFunnelInfoInteractorProvider = getAncillariesFunnelInfoInteractorProvider;
    this.clearCheckinMicroFunnelInfoInteractorProvider = clearCheckinMicroFunnelInfoInteractorProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds a new presenter on every call and keeps no reference to it. Whether dependencies are
   * shared between calls depends only on how each provider is bound, because this factory caches
   * nothing.
   */
  @Override
  public CheckInAncillariesFunnelPresenter get() {
    // Arguments are positional. A new presenter dependency needs a new field, a matching parameter
    // in the constructor, create and newInstance, and an entry in this call, all at the same
    // position.
    return newInstance(viewProvider.get(), paymentPageNavigatorProvider.get(), mapperProvider.get(), setSeatsPaymentResponseInteractorProvider.get(), getAncillariesFunnelInfoInteractorProvider.get(), clearCheckinMicroFunnelInfoInteractorProvider.get(), executorProvider.get());
  }

  /**
   * Same as calling the constructor: it stores the providers without calling get() on any of them.
   */
  public static CheckInAncillariesFunnelPresenter_Factory create(
      Provider<CheckInAncillariesFunnelPresenter.View> viewProvider,
      Provider<Page<AncillariesSelectedParameters>> paymentPageNavigatorProvider,
      Provider<MicroFunnelResultMapper> mapperProvider,
      Provider<SetSeatsPaymentResponseInteractor> setSeatsPaymentResponseInteractorProvider,
      Provider<GetAncillariesFunnelInfoInteractor> getAncillariesFunnelInfoInteractorProvider,
      Provider<ClearCheckinMicroFunnelInfoInteractor> clearCheckinMicroFunnelInfoInteractorProvider,
      Provider<Executor> executorProvider) {
    return new CheckInAncillariesFunnelPresenter_Factory(viewProvider, paymentPageNavigatorProvider, mapperProvider, setSeatsPaymentResponseInteractorProvider, getAncillariesFunnelInfoInteractorProvider, clearCheckinMicroFunnelInfoInteractorProvider, executorProvider);
  }

  /**
   * Builds the presenter from already-resolved values. get() delegates here, so this is the only
   * place in this class that calls the presenter constructor.
   */
  public static CheckInAncillariesFunnelPresenter newInstance(
      CheckInAncillariesFunnelPresenter.View view,
      Page<AncillariesSelectedParameters> paymentPageNavigator, MicroFunnelResultMapper mapper,
      SetSeatsPaymentResponseInteractor setSeatsPaymentResponseInteractor,
      GetAncillariesFunnelInfoInteractor getAncillariesFunnelInfoInteractor,
      ClearCheckinMicroFunnelInfoInteractor clearCheckinMicroFunnelInfoInteractor,
      Executor executor) {
    return new CheckInAncillariesFunnelPresenter(view, paymentPageNavigator, mapper, setSeatsPaymentResponseInteractor, getAncillariesFunnelInfoInteractor, clearCheckinMicroFunnelInfoInteractor, executor);
  }
}
