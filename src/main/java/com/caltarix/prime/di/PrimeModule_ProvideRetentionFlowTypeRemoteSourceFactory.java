/*
 * Supplies the remote source of the retention flow type, with the same Unit key and
 * Either<MslError, PrimeRetentionFlowType> result type as the cache source. get() pulls a
 * RetentionFlowTypeNetController from its provider and lets PrimeModule wrap it. The static helper
 * rejects a null source.
 */
package com.caltarix.prime.di;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.repositories.SuspendableSimpleSource;
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType;
import com.caltarix.prime.retention.domain.net.RetentionFlowTypeNetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class PrimeModule_ProvideRetentionFlowTypeRemoteSourceFactory implements Factory<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> {
  private final PrimeModule module;

  /**
   * Yields the controller the source will call; it is read at each get(), not at construction.
   */
  private final Provider<RetentionFlowTypeNetController> netControllerProvider;

  public PrimeModule_ProvideRetentionFlowTypeRemoteSourceFactory(PrimeModule module,
      Provider<RetentionFlowTypeNetController> netControllerProvider) {
    this.module = module;
    this.netControllerProvider = netControllerProvider;
  }

  @Override
  public SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> get() {
    // Because the cache and remote sources share one type, the repository factory takes each
    // through its own provider, so the correct provider must be wired to each slot.
    return provideRetentionFlowTypeRemoteSource(module, netControllerProvider.get());
  }

  public static PrimeModule_ProvideRetentionFlowTypeRemoteSourceFactory create(PrimeModule module,
      Provider<RetentionFlowTypeNetController> netControllerProvider) {
    return new PrimeModule_ProvideRetentionFlowTypeRemoteSourceFactory(module, netControllerProvider);
  }

  public static SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> provideRetentionFlowTypeRemoteSource(
      PrimeModule instance, RetentionFlowTypeNetController netController) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetentionFlowTypeRemoteSource(netController));
  }
}
