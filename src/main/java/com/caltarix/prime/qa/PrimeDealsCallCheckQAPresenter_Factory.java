/*
 * Dagger factory that builds the QA presenter from a view, a coroutine scope and a deals
 * interactor. Each get call asks all three providers for a value and passes them to newInstance,
 * which calls the presenter's constructor. create and the constructor only store the providers. No
 * dependency is obtained until get runs, so a new presenter is built on each call.
 */
package com.caltarix.prime.qa;

import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeDealsCallCheckQAPresenter_Factory implements Factory<PrimeDealsCallCheckQAPresenter> {
  private final Provider<PrimeDealsCallCheckQAPresenter.View> viewProvider;

  private final Provider<CoroutineScope> viewScopeProvider;

  private final Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider;

  public PrimeDealsCallCheckQAPresenter_Factory(
      Provider<PrimeDealsCallCheckQAPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider) {
    this.viewProvider = viewProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.getPrimeDealsInteractorProvider = getPrimeDealsInteractorProvider;
  }

  // Providers are resolved in constructor-argument order: view, then scope, then interactor.
  @Override
  public PrimeDealsCallCheckQAPresenter get() {
    return newInstance(viewProvider.get(), viewScopeProvider.get(), getPrimeDealsInteractorProvider.get());
  }

  // Static factory for the Dagger component; it only wraps the providers.
  public static PrimeDealsCallCheckQAPresenter_Factory create(
      Provider<PrimeDealsCallCheckQAPresenter.View> viewProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider) {
    return new PrimeDealsCallCheckQAPresenter_Factory(viewProvider, viewScopeProvider, getPrimeDealsInteractorProvider);
  }

  // Lets a caller that already holds the three dependencies build a presenter without providers.
  // The arguments go to the constructor as given, with no null check.
  public static PrimeDealsCallCheckQAPresenter newInstance(
      PrimeDealsCallCheckQAPresenter.View view, CoroutineScope viewScope,
      GetPrimeDealsInteractor getPrimeDealsInteractor) {
    return new PrimeDealsCallCheckQAPresenter(view, viewScope, getPrimeDealsInteractor);
  }
}
