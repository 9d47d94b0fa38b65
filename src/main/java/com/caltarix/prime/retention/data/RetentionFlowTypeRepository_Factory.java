/*
 * Builds RetentionFlowTypeRepository instances for Dagger from two sources of the same type, each
 * keyed by Unit and producing an Either of MslError or PrimeRetentionFlowType. The factory holds
 * two providers. get takes one value from each and hands them to newInstance, which calls the
 * constructor with the cache source first and the remote source second.
 */
package com.caltarix.prime.retention.data;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.repositories.SuspendableSimpleSource;
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class RetentionFlowTypeRepository_Factory implements Factory<RetentionFlowTypeRepository> {
  /**
   * Both providers share the same generic type, so only their position tells them apart. Swapping
   * the arguments in create or in the constructor would still compile and would silently exchange
   * cache and remote.
   */
  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> cacheSourceProvider;

  private final Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> remoteSourceProvider;

  public RetentionFlowTypeRepository_Factory(
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> remoteSourceProvider) {
    this.cacheSourceProvider = cacheSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public RetentionFlowTypeRepository get() {
    // Each call asks both providers again, so whether repositories share their sources depends on
    // how those providers are scoped, not on this factory.
    return newInstance(cacheSourceProvider.get(), remoteSourceProvider.get());
  }

  public static RetentionFlowTypeRepository_Factory create(
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> cacheSourceProvider,
      Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> remoteSourceProvider) {
    return new RetentionFlowTypeRepository_Factory(cacheSourceProvider, remoteSourceProvider);
  }

  /**
   * Lets code that already holds both sources build the repository directly. The same
   * cache-then-remote order applies here.
   */
  public static RetentionFlowTypeRepository newInstance(
      SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> cacheSource,
      SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> remoteSource) {
    return new RetentionFlowTypeRepository(cacheSource, remoteSource);
  }
}
