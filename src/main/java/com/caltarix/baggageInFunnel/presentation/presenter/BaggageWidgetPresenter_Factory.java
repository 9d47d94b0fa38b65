/*
 * Builds BaggageWidgetPresenter objects for Dagger from eight providers: the view, localizables,
 * prime features provider, prime membership status interactor, coroutine scope, a
 * BagsWidgetTracker and the widget and payload use cases. Creating the factory only keeps the
 * providers; each get() asks all eight for a value and forwards them through newInstance to the
 * presenter constructor. The factory keeps no instance, so each get() makes a new presenter, and
 * any sharing of dependencies between presenters comes only from the providers. The tracker
 * dependency is the same BagsWidgetTracker type that BagsWidgetTracker_Factory in this package
 * builds.
 */
package com.caltarix.baggageInFunnel.presentation.presenter;

import com.caltarix.baggageInFunnel.domain.interactor.BaggagePayloadUseCase;
import com.caltarix.baggageInFunnel.domain.interactor.BaggageWidgetUseCase;
import com.caltarix.baggageInFunnel.presentation.tracker.BagsWidgetTracker;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BaggageWidgetPresenter_Factory implements Factory<BaggageWidgetPresenter> {
  private final Provider<BaggageWidgetPresenter.View> viewProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider;

  private final Provider<ExposedGetPrimeMembershipStatusInteractor> exposedGetPrimeMembershipStatusInteractorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<BagsWidgetTracker> bagsWidgetTrackerProvider;

  private final Provider<BaggageWidgetUseCase> baggageWidgetUseCaseProvider;

  private final Provider<BaggagePayloadUseCase> baggagePayloadUseCaseProvider;

  /**
   * Keeps the providers without calling them; resolution is deferred to get(), so a binding that
   * cannot yet be satisfied does not fail here.
   */
  public BaggageWidgetPresenter_Factory(Provider<BaggageWidgetPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> exposedGetPrimeMembershipStatusInteractorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BagsWidgetTracker> bagsWidgetTrackerProvider,
      Provider<BaggageWidgetUseCase> baggageWidgetUseCaseProvider,
      Provider<BaggagePayloadUseCase> baggagePayloadUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.localizablesProvider = localizablesProvider;
    this.primeFeaturesProviderInterfaceProvider = primeFeaturesProviderInterfaceProvider;
    this.exposedGetPrimeMembershipStatusInteractorProvider = exposedGetPrimeMembershipStatusInteractorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.bagsWidgetTrackerProvider = bagsWidgetTrackerProvider;
    this.baggageWidgetUseCaseProvider = baggageWidgetUseCaseProvider;
    this.baggagePayloadUseCaseProvider = baggagePayloadUseCaseProvider;
  }

  @Override
  public BaggageWidgetPresenter get() {
    // Each provider is called once per get(), in the order view, localizables, prime features,
    // membership interactor, scope, tracker, widget use case, payload use case, which has to match
    // newInstance's parameter list; most neighbouring parameters have distinct types, so a
    // mismatch would usually fail to compile rather than silently swap values.
    return newInstance(viewProvider.get(), localizablesProvider.get(), primeFeaturesProviderInterfaceProvider.get(), exposedGetPrimeMembershipStatusInteractorProvider.get(), coroutineScopeProvider.get(), bagsWidgetTrackerProvider.get(), baggageWidgetUseCaseProvider.get(), baggagePayloadUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order here must stay in step with the fields and
   * with get().
   */
  public static BaggageWidgetPresenter_Factory create(
      Provider<BaggageWidgetPresenter.View> viewProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<PrimeFeaturesProviderInterface> primeFeaturesProviderInterfaceProvider,
      Provider<ExposedGetPrimeMembershipStatusInteractor> exposedGetPrimeMembershipStatusInteractorProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<BagsWidgetTracker> bagsWidgetTrackerProvider,
      Provider<BaggageWidgetUseCase> baggageWidgetUseCaseProvider,
      Provider<BaggagePayloadUseCase> baggagePayloadUseCaseProvider) {
    return new BaggageWidgetPresenter_Factory(viewProvider, localizablesProvider, primeFeaturesProviderInterfaceProvider, exposedGetPrimeMembershipStatusInteractorProvider, coroutineScopeProvider, bagsWidgetTrackerProvider, baggageWidgetUseCaseProvider, baggagePayloadUseCaseProvider);
  }

  /**
   * Lets a caller build the presenter from values it already holds; every argument is handed to
   * the constructor as is and none is checked here.
   */
  public static BaggageWidgetPresenter newInstance(BaggageWidgetPresenter.View view,
      GetLocalizablesInterface localizables,
      PrimeFeaturesProviderInterface primeFeaturesProviderInterface,
      ExposedGetPrimeMembershipStatusInteractor exposedGetPrimeMembershipStatusInteractor,
      CoroutineScope coroutineScope, BagsWidgetTracker bagsWidgetTracker,
      BaggageWidgetUseCase baggageWidgetUseCase, BaggagePayloadUseCase baggagePayloadUseCase) {
    return new BaggageWidgetPresenter(view, localizables, primeFeaturesProviderInterface, exposedGetPrimeMembershipStatusInteractor, coroutineScope, bagsWidgetTracker, baggageWidgetUseCase, baggagePayloadUseCase);
  }
}
