/*
 * Dagger factory that assembles the BIN repository from a network controller and a local data
 * source, both taken from providers, through the module's provide method.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.data.CheckBinLocalDataSource;
import com.caltarix.credit_card_form.data.datasource.CheckBinNetController;
import com.caltarix.credit_card_form.domain.data.CheckBinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardFormSubModule_ProvideCheckBinRepositoryFactory implements Factory<CheckBinRepository> {
  private final CreditCardFormSubModule module;

  /**
   * The form subcomponent passes its DoubleCheck-wrapped providers here, so repeated gets from
   * them return the same controller and data source.
   */
  private final Provider<CheckBinNetController> checkBinNetControllerProvider;

  private final Provider<CheckBinLocalDataSource> checkBinLocalDataSourceProvider;

  public CreditCardFormSubModule_ProvideCheckBinRepositoryFactory(CreditCardFormSubModule module,
      Provider<CheckBinNetController> checkBinNetControllerProvider,
      Provider<CheckBinLocalDataSource> checkBinLocalDataSourceProvider) {
    this.module = module;
    this.checkBinNetControllerProvider = checkBinNetControllerProvider;
    this.checkBinLocalDataSourceProvider = checkBinLocalDataSourceProvider;
  }

  /**
   * Fetches the network controller before the local data source, then delegates. This factory
   * keeps no instance, so each call asks the module again.
   */
  @Override
  public CheckBinRepository get() {
    return provideCheckBinRepository(module, checkBinNetControllerProvider.get(), checkBinLocalDataSourceProvider.get());
  }

  public static CreditCardFormSubModule_ProvideCheckBinRepositoryFactory create(
      CreditCardFormSubModule module, Provider<CheckBinNetController> checkBinNetControllerProvider,
      Provider<CheckBinLocalDataSource> checkBinLocalDataSourceProvider) {
    return new CreditCardFormSubModule_ProvideCheckBinRepositoryFactory(module, checkBinNetControllerProvider, checkBinLocalDataSourceProvider);
  }

  /**
   * Rejects a null repository from the module with NullPointerException.
   */
  public static CheckBinRepository provideCheckBinRepository(CreditCardFormSubModule instance,
      CheckBinNetController checkBinNetController, CheckBinLocalDataSource checkBinLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckBinRepository(checkBinNetController, checkBinLocalDataSource));
  }
}
