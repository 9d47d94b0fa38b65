/*
 * Supplies Dagger with the cached source of the retention flow type: a source keyed by Unit whose
 * result is either an MslError or a PrimeRetentionFlowType. Each get() asks its provider for a
 * DateHelperInterface and passes it to PrimeModule.provideRetentionFlowTypeCacheSource through the
 * static helper, which rejects a null result.
 */
package com.caltarix.prime.di;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.repositories.SuspendableSimpleSource;
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class PrimeModule_ProvideRetentionFlowTypeCacheSourceFactory implements Factory<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> {
  private final PrimeModule module;

  private final Provider<DateHelperInterface> dateHelperProvider;

  public PrimeModule_ProvideRetentionFlowTypeCacheSourceFactory(PrimeModule module,
      Provider<DateHelperInterface> dateHelperProvider) {
    this.module = module;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> get() {
    // The provider is queried on every call, so whether the date helper is shared or new depends
    // on its own binding, not on this factory.
    return provideRetentionFlowTypeCacheSource(module, dateHelperProvider.get());
  }

  public static PrimeModule_ProvideRetentionFlowTypeCacheSourceFactory create(PrimeModule module,
      Provider<DateHelperInterface> dateHelperProvider) {
    return new PrimeModule_ProvideRetentionFlowTypeCacheSourceFactory(module, dateHelperProvider);
  }

  public static SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> provideRetentionFlowTypeCacheSource(
      PrimeModule instance, DateHelperInterface dateHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing source fails here at injection rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetentionFlowTypeCacheSource(dateHelper));
  }
}
