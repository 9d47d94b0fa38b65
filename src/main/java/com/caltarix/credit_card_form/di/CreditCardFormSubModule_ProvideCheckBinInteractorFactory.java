/*
 * Dagger factory that turns a repository provider into a check-BIN interactor by delegating to the
 * module's provide method.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.domain.data.CheckBinRepository;
import com.caltarix.credit_card_form.domain.interactor.CheckBinInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardFormSubModule_ProvideCheckBinInteractorFactory implements Factory<CheckBinInteractor> {
  private final CreditCardFormSubModule module;

  private final Provider<CheckBinRepository> checkBinRepositoryProvider;

  public CreditCardFormSubModule_ProvideCheckBinInteractorFactory(
      CreditCardFormSubModule module,
      Provider<CheckBinRepository> checkBinRepositoryProvider) {
    this.module = module;
    this.checkBinRepositoryProvider = checkBinRepositoryProvider;
  }

  /**
   * Asks the repository provider for an instance on each call, so any caching comes from the
   * provider passed in, not from this factory.
   */
  @Override
  public CheckBinInteractor get() {
    return provideCheckBinInteractor(module, checkBinRepositoryProvider.get());
  }

  public static CreditCardFormSubModule_ProvideCheckBinInteractorFactory create(
      CreditCardFormSubModule module,
      Provider<CheckBinRepository> checkBinRepositoryProvider) {
    return new CreditCardFormSubModule_ProvideCheckBinInteractorFactory(module, checkBinRepositoryProvider);
  }

  /**
   * The static form lets the component call the module directly; a null return from the module
   * method raises NullPointerException instead of entering the graph.
   */
  public static CheckBinInteractor provideCheckBinInteractor(CreditCardFormSubModule instance,
      CheckBinRepository checkBinRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckBinInteractor(checkBinRepository));
  }
}
