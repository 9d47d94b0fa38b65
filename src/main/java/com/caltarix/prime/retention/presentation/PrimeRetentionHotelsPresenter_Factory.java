/*
 * Creates PrimeRetentionHotelsPresenter instances for Dagger from five providers: the presenter's
 * View, a UI mapper, a coroutine scope, a hotels interactor and a tracker. get draws one value
 * from each provider in declaration order and passes them to newInstance, which forwards them to
 * the constructor in that same order. create builds the factory from the same five providers.
 */
package com.caltarix.prime.retention.presentation;

import com.caltarix.prime.retention.domain.RetentionHotelsInteractor;
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiMapper;
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PrimeRetentionHotelsPresenter_Factory implements Factory<PrimeRetentionHotelsPresenter> {
  private final Provider<PrimeRetentionHotelsPresenter.View> viewProvider;

  private final Provider<PrimeRetentionHotelsUiMapper> uiMapperProvider;

  /**
   * The scope comes from the dependency graph like any other dependency; this factory neither
   * creates nor cancels it.
   */
  private final Provider<CoroutineScope> viewScopeProvider;

  private final Provider<RetentionHotelsInteractor> retentionHotelsInteractorProvider;

  private final Provider<PrimeRetentionTracker> primeRetentionTrackerProvider;

  public PrimeRetentionHotelsPresenter_Factory(Provider<PrimeRetentionHotelsPresenter.View> viewProvider,
      Provider<PrimeRetentionHotelsUiMapper> uiMapperProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<RetentionHotelsInteractor> retentionHotelsInteractorProvider,
      Provider<PrimeRetentionTracker> primeRetentionTrackerProvider) {
    this.viewProvider = viewProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.retentionHotelsInteractorProvider = retentionHotelsInteractorProvider;
    this.primeRetentionTrackerProvider = primeRetentionTrackerProvider;
  }

  @Override
  public PrimeRetentionHotelsPresenter get() {
    // Every parameter has a distinct type, so reordering these arguments against newInstance would
    // fail to compile rather than mix values up.
    return newInstance(viewProvider.get(), uiMapperProvider.get(), viewScopeProvider.get(), retentionHotelsInteractorProvider.get(), primeRetentionTrackerProvider.get());
  }

  public static PrimeRetentionHotelsPresenter_Factory create(
      Provider<PrimeRetentionHotelsPresenter.View> viewProvider,
      Provider<PrimeRetentionHotelsUiMapper> uiMapperProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<RetentionHotelsInteractor> retentionHotelsInteractorProvider,
      Provider<PrimeRetentionTracker> primeRetentionTrackerProvider) {
    return new PrimeRetentionHotelsPresenter_Factory(viewProvider, uiMapperProvider, viewScopeProvider, retentionHotelsInteractorProvider, primeRetentionTrackerProvider);
  }

  /**
   * Lets code that already holds all five dependencies build a presenter without going through
   * providers.
   */
  public static PrimeRetentionHotelsPresenter newInstance(PrimeRetentionHotelsPresenter.View view,
      PrimeRetentionHotelsUiMapper uiMapper, CoroutineScope viewScope,
      RetentionHotelsInteractor retentionHotelsInteractor,
      PrimeRetentionTracker primeRetentionTracker) {
    return new PrimeRetentionHotelsPresenter(view, uiMapper, viewScope, retentionHotelsInteractor, primeRetentionTracker);
  }
}
