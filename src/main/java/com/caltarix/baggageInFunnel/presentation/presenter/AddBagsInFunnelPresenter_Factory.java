/*
 * Builds AddBagsInFunnelPresenter objects for Dagger from seven providers: the view, tracker
 * controller, localizables, option item mapper, prime membership status interactor, prime features
 * provider and coroutine scope. The constructor and create only store the providers, and each
 * get() call resolves every one of them before passing the values to newInstance, which calls the
 * presenter constructor. Nothing is cached here, so each get() yields a new presenter; whether its
 * dependencies are shared or fresh depends only on what each provider returns.
 */
package com.caltarix.baggageInFunnel.presentation.presenter;

import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AddBagsInFunnelPresenter_Factory implements Factory<AddBagsInFunnelPresenter> {
  private final Provider<AddBagsInFunnelPresenter.View> viewProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<AddBaggageOptionItemMapper> mapperProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> exposedGetPrimeMembershipStatusInteractorProvider;

  private final Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved, and no failure
   * from one can surface, until get() runs.
   */
  public AddBagsInFunnelPresenter_Factory(Provider<AddBagsInFunnelPresenter.View> viewProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<AddBaggageOptionItemMapper> mapperProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> exposedGetPrimeMembershipStatusInteractorProvider,
      Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.viewProvider = viewProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.localizablesProvider = localizablesProvider;
    this.mapperProvider = mapperProvider;
    this.exposedGetPrimeMembershipStatusInteractorProvider = exposedGetPrimeMembershipStatusInteractorProvider;
    this.primeFeaturesProviderInterfaceProvider = primeFeaturesProviderInterfaceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AddBagsInFunnelPresenter get() {
    // Providers are called left to right in the presenter's constructor order, so adding or
    // reordering a dependency means changing this call, create, the constructor and newInstance
    // together; an exception from any provider stops creation before the presenter exists.
    return newInstance(viewProvider.get(), trackerControllerProvider.get(), localizablesProvider.get(), mapperProvider.get(), exposedGetPrimeMembershipStatusInteractorProvider.get(), primeFeaturesProviderInterfaceProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the same argument order.
   */
  public static AddBagsInFunnelPresenter_Factory create(
      Provider<AddBagsInFunnelPresenter.View> viewProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<AddBaggageOptionItemMapper> mapperProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> exposedGetPrimeMembershipStatusInteractorProvider,
      Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AddBagsInFunnelPresenter_Factory(viewProvider, trackerControllerProvider, localizablesProvider, mapperProvider, exposedGetPrimeMembershipStatusInteractorProvider, primeFeaturesProviderInterfaceProvider, coroutineScopeProvider);
  }

  /**
   * Builds a presenter straight from ready values, skipping the providers; arguments go to the
   * constructor unchanged, with no null checks at this level.
   */
  public static AddBagsInFunnelPresenter newInstance(AddBagsInFunnelPresenter.View view,
      TrackerController trackerController, GetLocalizablesInterface localizables,
      AddBaggageOptionItemMapper mapper,
      ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor,
      PrimeFeaturesProviderInterface primeFeaturesProviderInterface,
      CoroutineScope coroutineScope) {
    return new AddBagsInFunnelPresenter(view, trackerController, localizables, mapper, exposedGetPrimeMembershipStatusInteractor, primeFeaturesProviderInterface, coroutineScope);
  }
}
