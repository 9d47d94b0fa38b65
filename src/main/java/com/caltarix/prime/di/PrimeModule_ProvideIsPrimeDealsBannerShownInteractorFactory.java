/*
 * Supplies IsPrimeDealsBannerShownInteractor. Each get() pulls a PrimeDealsRepository from its
 * provider and passes it to the module's provideIsPrimeDealsBannerShownInteractor. PrimeModule
 * builds that repository from a PrimeDealsDataSource, and it builds the data source from a
 * Context. This gives the order Context, then data source, then repository, then interactor.
 */
package com.caltarix.prime.di;

import com.caltarix.prime.primedeals.domain.interactors.IsPrimeDealsBannerShownInteractor;
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvideIsPrimeDealsBannerShownInteractorFactory implements Factory<IsPrimeDealsBannerShownInteractor> {
  private final PrimeModule module;

  private final Provider<PrimeDealsRepository> primeDealsRepositoryProvider;

  public PrimeModule_ProvideIsPrimeDealsBannerShownInteractorFactory(PrimeModule module,
      Provider<PrimeDealsRepository> primeDealsRepositoryProvider) {
    this.module = module;
    this.primeDealsRepositoryProvider = primeDealsRepositoryProvider;
  }

  @Override
  public IsPrimeDealsBannerShownInteractor get() {
    // The repository is requested from the provider on every call, and nothing in this class
    // caches the result.
    return provideIsPrimeDealsBannerShownInteractor(module, primeDealsRepositoryProvider.get());
  }

  public static PrimeModule_ProvideIsPrimeDealsBannerShownInteractorFactory create(
      PrimeModule module, Provider<PrimeDealsRepository> primeDealsRepositoryProvider) {
    return new PrimeModule_ProvideIsPrimeDealsBannerShownInteractorFactory(module, primeDealsRepositoryProvider);
  }

  public static IsPrimeDealsBannerShownInteractor provideIsPrimeDealsBannerShownInteractor(
      PrimeModule instance, PrimeDealsRepository primeDealsRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIsPrimeDealsBannerShownInteractor(primeDealsRepository));
  }
}
