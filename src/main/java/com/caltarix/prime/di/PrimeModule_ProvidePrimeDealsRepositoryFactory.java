/*
 * Supplies PrimeDealsRepository by fetching a PrimeDealsDataSource from its provider on each get()
 * and passing it to PrimeModule.providePrimeDealsRepository. It sits between the data source and
 * the banner-shown interactor. That interactor's factory takes a Provider<PrimeDealsRepository>,
 * and this class meets that need because a Factory is a Provider.
 */
package com.caltarix.prime.di;

import com.caltarix.prime.primedeals.domain.repository.PrimeDealsDataSource;
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvidePrimeDealsRepositoryFactory implements Factory<PrimeDealsRepository> {
  private final PrimeModule module;

  private final Provider<PrimeDealsDataSource> primeDealsDataSourceProvider;

  public PrimeModule_ProvidePrimeDealsRepositoryFactory(PrimeModule module,
      Provider<PrimeDealsDataSource> primeDealsDataSourceProvider) {
    this.module = module;
    this.primeDealsDataSourceProvider = primeDealsDataSourceProvider;
  }

  @Override
  public PrimeDealsRepository get() {
    return providePrimeDealsRepository(module, primeDealsDataSourceProvider.get());
  }

  /**
   * Does the same as the constructor, but lets wiring code build the factory through a static
   * call.
   */
  public static PrimeModule_ProvidePrimeDealsRepositoryFactory create(PrimeModule module,
      Provider<PrimeDealsDataSource> primeDealsDataSourceProvider) {
    return new PrimeModule_ProvidePrimeDealsRepositoryFactory(module, primeDealsDataSourceProvider);
  }

  public static PrimeDealsRepository providePrimeDealsRepository(PrimeModule instance,
      PrimeDealsDataSource primeDealsDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providePrimeDealsRepository(primeDealsDataSource));
  }
}
