/*
 * Builds WalletVouchersPresenter instances for Dagger from eleven providers. These cover session,
 * executor, preferences, voucher access, two tracking services, a prime-attribute interactor, the
 * vouchers mapper, an eligibility function and two deep-link pages. The constructor stores the
 * providers, and get() resolves all of them on every call and passes the values to newInstance,
 * which calls the presenter constructor positionally. The eligibility function type and the
 * deep-link page type both also appear in GetMyVouchersMapper_Factory, so the same bindings can
 * feed both the presenter and its mapper.
 */
package com.caltarix.wallet.presentation.presenter;

import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.tracking.TrackerManager;
import com.caltarix.wallet.di.VouchersInteractorAdapter;
import com.caltarix.wallet.presentation.mapper.GetMyVouchersMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class WalletVouchersPresenter_Factory implements Factory<WalletVouchersPresenter> {
  private final Provider<SessionController> sessionControllerProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Typed as the concrete PreferencesController class even though the field name suggests an
   * interface.
   */
  private final Provider<PreferencesController> preferencesControllerInterfaceProvider;

  private final Provider<VouchersInteractorAdapter> vouchersInteractorAdapterProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<IsPrimeTrackingAttributeInteractor> isPrimeInteractorProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<GetMyVouchersMapper> getMyVouchersMapperProvider;

  /**
   * Passes the Kotlin function object, not its Boolean result, so the presenter decides when
   * eligibility is evaluated.
   */
  private final Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider;

  /**
   * This provider and dynpackPageProvider have the identical type DeepLinkPage<Search>. Only
   * argument position tells them apart.
   */
  private final Provider<DeepLinkPage<Search>> searchPageProvider;

  private final Provider<DeepLinkPage<Search>> dynpackPageProvider;

  public WalletVouchersPresenter_Factory(Provider<SessionController> sessionControllerProvider,
      Provider<Executor> executorProvider,
      Provider<PreferencesController> preferencesControllerInterfaceProvider,
      Provider<VouchersInteractorAdapter> vouchersInteractorAdapterProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<IsPrimeTrackingAttributeInteractor> isPrimeInteractorProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetMyVouchersMapper> getMyVouchersMapperProvider,
      Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider,
      Provider<DeepLinkPage<Search>> searchPageProvider,
      Provider<DeepLinkPage<Search>> dynpackPageProvider) {
    this.sessionControllerProvider = sessionControllerProvider;
    this.executorProvider = executorProvider;
    this.preferencesControllerInterfaceProvider = preferencesControllerInterfaceProvider;
    this.vouchersInteractorAdapterProvider = vouchersInteractorAdapterProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.isPrimeInteractorProvider = isPrimeInteractorProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.getMyVouchersMapperProvider = getMyVouchersMapperProvider;
    this.isEligibleForPrimeHotelsInteractorProvider = isEligibleForPrimeHotelsInteractorProvider;
    this.searchPageProvider = searchPageProvider;
    this.dynpackPageProvider = dynpackPageProvider;
  }

  @Override
  public WalletVouchersPresenter get() {
    // Argument order must match newInstance exactly. Most types are distinct and would fail to
    // compile if moved, but the last two deep-link pages share a type and would silently swap.
    return newInstance(sessionControllerProvider.get(), executorProvider.get(), preferencesControllerInterfaceProvider.get(), vouchersInteractorAdapterProvider.get(), trackerManagerProvider.get(), isPrimeInteractorProvider.get(), trackerControllerProvider.get(), getMyVouchersMapperProvider.get(), isEligibleForPrimeHotelsInteractorProvider.get(), searchPageProvider.get(), dynpackPageProvider.get());
  }

  /**
   * Mirrors the constructor's parameter list and returns a new factory each time, with no caching.
   */
  public static WalletVouchersPresenter_Factory create(
      Provider<SessionController> sessionControllerProvider, Provider<Executor> executorProvider,
      Provider<PreferencesController> preferencesControllerInterfaceProvider,
      Provider<VouchersInteractorAdapter> vouchersInteractorAdapterProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<IsPrimeTrackingAttributeInteractor> isPrimeInteractorProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetMyVouchersMapper> getMyVouchersMapperProvider,
      Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider,
      Provider<DeepLinkPage<Search>> searchPageProvider,
      Provider<DeepLinkPage<Search>> dynpackPageProvider) {
    return new WalletVouchersPresenter_Factory(sessionControllerProvider, executorProvider, preferencesControllerInterfaceProvider, vouchersInteractorAdapterProvider, trackerManagerProvider, isPrimeInteractorProvider, trackerControllerProvider, getMyVouchersMapperProvider, isEligibleForPrimeHotelsInteractorProvider, searchPageProvider, dynpackPageProvider);
  }

  /**
   * Lets callers that already hold every dependency build the presenter directly. The same
   * positional rule applies here, with the search page before the dynpack page.
   */
  public static WalletVouchersPresenter newInstance(SessionController sessionController,
      Executor executor, PreferencesController preferencesControllerInterface,
      VouchersInteractorAdapter vouchersInteractorAdapter, TrackerManager trackerManager,
      IsPrimeTrackingAttributeInteractor isPrimeInteractor, TrackerController trackerController,
      GetMyVouchersMapper getMyVouchersMapper,
      Function0<Boolean> isEligibleForPrimeHotelsInteractor, DeepLinkPage<Search> searchPage,
      DeepLinkPage<Search> dynpackPage) {
    return new WalletVouchersPresenter(sessionController, executor, preferencesControllerInterface, vouchersInteractorAdapter, trackerManager, isPrimeInteractor, trackerController, getMyVouchersMapper, isEligibleForPrimeHotelsInteractor, searchPage, dynpackPage);
  }
}
