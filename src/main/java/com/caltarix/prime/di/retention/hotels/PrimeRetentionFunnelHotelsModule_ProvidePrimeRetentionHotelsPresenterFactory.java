/*
 * Builds the retention hotels presenter from five dependencies: the view, a coroutine scope, the
 * UI mapper, the hotels interactor and the retention tracker. Each comes from its own provider,
 * and get() resolves all five before handing them, with the stored module, to the static helper.
 * That helper calls the hotels module's provides method and throws a NullPointerException on a
 * null result, so callers of get() never receive null.
 */
package com.caltarix.prime.di.retention.hotels;

import com.caltarix.prime.retention.domain.RetentionHotelsInteractor;
import com.caltarix.prime.retention.presentation.PrimeRetentionHotelsPresenter;
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiMapper;
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsPresenterFactory implements Factory<PrimeRetentionHotelsPresenter> {
  private final PrimeRetentionFunnelHotelsModule module;

  private final Provider<PrimeRetentionHotelsPresenter.View> viewProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PrimeRetentionHotelsUiMapper> uiMapperProvider;

  private final Provider<RetentionHotelsInteractor> primeRetentionHotelsInteractorProvider;

  private final Provider<PrimeRetentionTracker> primeRetentionTrackerProvider;

  /**
   * Constructor only stores references; no provider is queried here, so creating the factory
   * builds nothing and any provider failure surfaces only at get().
   */
  public PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsPresenterFactory(
      PrimeRetentionFunnelHotelsModule module,
      Provider<PrimeRetentionHotelsPresenter.View> viewProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PrimeRetentionHotelsUiMapper> uiMapperProvider,
      Provider<RetentionHotelsInteractor> primeRetentionHotelsInteractorProvider,
      Provider<PrimeRetentionTracker> primeRetentionTrackerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.primeRetentionHotelsInteractorProvider = primeRetentionHotelsInteractorProvider;
    this.primeRetentionTrackerProvider = primeRetentionTrackerProvider;
  }

  /**
   * All five providers are called on each invocation, left to right in parameter order view,
   * scope, mapper, interactor, tracker; if any provider throws, the later ones are not asked and
   * no presenter is built.
   */
  @Override
  public PrimeRetentionHotelsPresenter get() {
    return providePrimeRetentionHotelsPresenter(module, viewProvider.get(), coroutineScopeProvider.get(), uiMapperProvider.get(), primeRetentionHotelsInteractorProvider.get(), primeRetentionTrackerProvider.get());
  }

  public static PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsPresenterFactory create(
      PrimeRetentionFunnelHotelsModule module,
      Provider<PrimeRetentionHotelsPresenter.View> viewProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PrimeRetentionHotelsUiMapper> uiMapperProvider,
      Provider<RetentionHotelsInteractor> primeRetentionHotelsInteractorProvider,
      Provider<PrimeRetentionTracker> primeRetentionTrackerProvider) {
    return new PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsPresenterFactory(module, viewProvider, coroutineScopeProvider, uiMapperProvider, primeRetentionHotelsInteractorProvider, primeRetentionTrackerProvider);
  }

  /**
   * Static route for callers that already hold every dependency; arguments are forwarded
   * positionally, so their order must match the module method's parameter list.
   */
  public static PrimeRetentionHotelsPresenter providePrimeRetentionHotelsPresenter(
      PrimeRetentionFunnelHotelsModule instance, PrimeRetentionHotelsPresenter.View view,
      CoroutineScope coroutineScope, PrimeRetentionHotelsUiMapper uiMapper,
      RetentionHotelsInteractor primeRetentionHotelsInteractor,
      PrimeRetentionTracker primeRetentionTracker) {
    return Preconditions.checkNotNullFromProvides(instance.providePrimeRetentionHotelsPresenter(view, coroutineScope, uiMapper, primeRetentionHotelsInteractor, primeRetentionTracker));
  }
}
