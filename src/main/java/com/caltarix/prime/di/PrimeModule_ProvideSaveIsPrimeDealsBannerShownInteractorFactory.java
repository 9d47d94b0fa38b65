/*
 * Supplies Dagger with the SaveIsPrimeDealsBannerShownInteractor that PrimeModule builds from a
 * PrimeDealsRepository. get() obtains the repository from its provider at call time and passes it
 * through the static helper, where a null interactor from the module raises a
 * NullPointerException.
 */
package com.caltarix.prime.di;

import com.caltarix.prime.primedeals.domain.interactors.SaveIsPrimeDealsBannerShownInteractor;
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvideSaveIsPrimeDealsBannerShownInteractorFactory implements Factory<SaveIsPrimeDealsBannerShownInteractor> {
  private final PrimeModule module;

  /**
   * Read once per get(); the factory keeps the provider, not a repository, so the repository's
   * lifetime follows its own binding.
   */
  private final Provider<PrimeDealsRepository> primeDealsRepositoryProvider;

  public PrimeModule_ProvideSaveIsPrimeDealsBannerShownInteractorFactory(PrimeModule module,
      Provider<PrimeDealsRepository> primeDealsRepositoryProvider) {
    this.module = module;
    this.primeDealsRepositoryProvider = primeDealsRepositoryProvider;
  }

  @Override
  public SaveIsPrimeDealsBannerShownInteractor get() {
    return provideSaveIsPrimeDealsBannerShownInteractor(module, primeDealsRepositoryProvider.get());
  }

  public static PrimeModule_ProvideSaveIsPrimeDealsBannerShownInteractorFactory create(
      PrimeModule module, Provider<PrimeDealsRepository> primeDealsRepositoryProvider) {
    // create only forwards to the constructor and adds no checks, so a null module or provider
    // fails later, when get() runs.
    return new PrimeModule_ProvideSaveIsPrimeDealsBannerShownInteractorFactory(module, primeDealsRepositoryProvider);
  }

  public static SaveIsPrimeDealsBannerShownInteractor provideSaveIsPrimeDealsBannerShownInteractor(
      PrimeModule instance, PrimeDealsRepository primeDealsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveIsPrimeDealsBannerShownInteractor(primeDealsRepository));
  }
}
