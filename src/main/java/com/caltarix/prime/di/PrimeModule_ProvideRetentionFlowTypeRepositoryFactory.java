/*
 * Combines the retention flow type cache source and remote source into a
 * SuspendableEitherRepository keyed by Unit by handing both to
 * PrimeModule.provideRetentionFlowTypeRepository. Each get() resolves the cache source first and
 * the remote source second, because Java evaluates arguments left to right. The static helper then
 * rejects a null repository.
 */
package com.caltarix.prime.di;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.repositories.SuspendableEitherRepository;
import com.caltarix.domain.repositories.SuspendableSimpleSource;
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class PrimeModule_ProvideRetentionFlowTypeRepositoryFactory implements Factory<SuspendableEitherRepository<Unit, PrimeRetentionFlowType>> {
  private final PrimeModule module;

  /**
   * This provider and the remote provider have the same generic type, so the compiler cannot tell
   * them apart; swapping them in the constructor or in create would compile and exchange the cache
   * and remote roles.
   */
  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> cacheSourceProvider;

  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> remoteSourceProvider;

  public PrimeModule_ProvideRetentionFlowTypeRepositoryFactory(PrimeModule module,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> remoteSourceProvider) {
    this.module = module;
    this.cacheSourceProvider = cacheSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public SuspendableEitherRepository<Unit, PrimeRetentionFlowType> get() {
    // Both providers are queried on every call, so each repository wraps sources that are new or
    // shared depending on their own bindings.
    return provideRetentionFlowTypeRepository(module, cacheSourceProvider.get(), remoteSourceProvider.get());
  }

  public static PrimeModule_ProvideRetentionFlowTypeRepositoryFactory create(PrimeModule module,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> remoteSourceProvider) {
    return new PrimeModule_ProvideRetentionFlowTypeRepositoryFactory(module, cacheSourceProvider, remoteSourceProvider);
  }

  public static SuspendableEitherRepository<Unit, PrimeRetentionFlowType> provideRetentionFlowTypeRepository(
      PrimeModule instance,
      SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> cacheSource,
      SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> remoteSource) {
    // The argument order matches the module method: cache first, remote second.
    return Preconditions.checkNotNullFromProvides(instance.provideRetentionFlowTypeRepository(cacheSource, remoteSource));
  }
}
