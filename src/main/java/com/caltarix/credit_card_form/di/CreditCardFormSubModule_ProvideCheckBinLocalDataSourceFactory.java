/*
 * Dagger factory for the local BIN data source, which the module builds with no inputs.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.data.CheckBinLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardFormSubModule_ProvideCheckBinLocalDataSourceFactory implements Factory<CheckBinLocalDataSource> {
  private final CreditCardFormSubModule module;

  public CreditCardFormSubModule_ProvideCheckBinLocalDataSourceFactory(CreditCardFormSubModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get; the form subcomponent wraps this factory in DoubleCheck so that
   * one instance is reused.
   */
  @Override
  public CheckBinLocalDataSource get() {
    return provideCheckBinLocalDataSource(module);
  }

  public static CreditCardFormSubModule_ProvideCheckBinLocalDataSourceFactory create(
      CreditCardFormSubModule module) {
    return new CreditCardFormSubModule_ProvideCheckBinLocalDataSourceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CheckBinLocalDataSource provideCheckBinLocalDataSource(CreditCardFormSubModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckBinLocalDataSource());
  }
}
