/*
 * Builds the deals-call-check QA presenter from a module instance plus providers for the view,
 * coroutine scope and deals interactor. The constructor and create() only store references, so
 * nothing is built until get(). Each get() pulls one value from each provider and passes them,
 * with the stored module, to the static helper, which calls the module's provides method and
 * rejects a null result.
 */
package com.caltarix.prime.di.qa.dealscheck;

import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor;
import com.caltarix.prime.qa.PrimeDealsCallCheckQAPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PrimeDealsCallCheckQAModule_ProvidePrimeDealsCallCheckQAPresenterFactory implements Factory<PrimeDealsCallCheckQAPresenter> {
  /**
   * Module whose provides method does the actual construction; held by reference and reused on
   * every get().
   */
  private final PrimeDealsCallCheckQAModule module;

  private final Provider<PrimeDealsCallCheckQAPresenter.View> viewProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider;

  public PrimeDealsCallCheckQAModule_ProvidePrimeDealsCallCheckQAPresenterFactory(
      PrimeDealsCallCheckQAModule module,
      Provider<PrimeDealsCallCheckQAPresenter.View> viewProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getPrimeDealsInteractorProvider = getPrimeDealsInteractorProvider;
  }

  /**
   * Each call asks every provider again, evaluating them left to right as view, scope, interactor;
   * if one throws, the later ones are not asked and no presenter is built.
   */
  @Override
  public PrimeDealsCallCheckQAPresenter get() {
    return providePrimeDealsCallCheckQAPresenter(module, viewProvider.get(), coroutineScopeProvider.get(), getPrimeDealsInteractorProvider.get());
  }

  public static PrimeDealsCallCheckQAModule_ProvidePrimeDealsCallCheckQAPresenterFactory create(
      PrimeDealsCallCheckQAModule module,
      Provider<PrimeDealsCallCheckQAPresenter.View> viewProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetPrimeDealsInteractor> getPrimeDealsInteractorProvider) {
    return new PrimeDealsCallCheckQAModule_ProvidePrimeDealsCallCheckQAPresenterFactory(module, viewProvider, coroutineScopeProvider, getPrimeDealsInteractorProvider);
  }

  /**
   * Static entry point usable without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a null presenter never leaves here.
   */
  public static PrimeDealsCallCheckQAPresenter providePrimeDealsCallCheckQAPresenter(
      PrimeDealsCallCheckQAModule instance, PrimeDealsCallCheckQAPresenter.View view,
      CoroutineScope coroutineScope, GetPrimeDealsInteractor getPrimeDealsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePrimeDealsCallCheckQAPresenter(view, coroutineScope, getPrimeDealsInteractor));
  }
}
