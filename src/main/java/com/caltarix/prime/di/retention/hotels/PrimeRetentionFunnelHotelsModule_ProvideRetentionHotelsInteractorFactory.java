/*
 * Provides the retention hotels interactor by giving a hotels repository to the hotels module's
 * provides method. The factory keeps the module and the repository provider; get() asks the
 * provider for a repository and delegates to the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package com.caltarix.prime.di.retention.hotels;

import com.caltarix.prime.retention.data.RetentionHotelsRepository;
import com.caltarix.prime.retention.domain.RetentionHotelsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsInteractorFactory implements Factory<RetentionHotelsInteractor> {
  private final PrimeRetentionFunnelHotelsModule module;

  private final Provider<RetentionHotelsRepository> retentionHotelsRepositoryProvider;

  public PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsInteractorFactory(
      PrimeRetentionFunnelHotelsModule module,
      Provider<RetentionHotelsRepository> retentionHotelsRepositoryProvider) {
    this.module = module;
    this.retentionHotelsRepositoryProvider = retentionHotelsRepositoryProvider;
  }

  /**
   * No caching happens here: two get() calls make two module calls, each with whatever repository
   * the provider returns at that moment.
   */
  @Override
  public RetentionHotelsInteractor get() {
    return provideRetentionHotelsInteractor(module, retentionHotelsRepositoryProvider.get());
  }

  public static PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsInteractorFactory create(
      PrimeRetentionFunnelHotelsModule module,
      Provider<RetentionHotelsRepository> retentionHotelsRepositoryProvider) {
    return new PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsInteractorFactory(module, retentionHotelsRepositoryProvider);
  }

  /**
   * Takes the repository directly, so an interactor can be built outside the provider graph.
   */
  public static RetentionHotelsInteractor provideRetentionHotelsInteractor(
      PrimeRetentionFunnelHotelsModule instance, RetentionHotelsRepository retentionHotelsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetentionHotelsInteractor(retentionHotelsRepository));
  }
}
