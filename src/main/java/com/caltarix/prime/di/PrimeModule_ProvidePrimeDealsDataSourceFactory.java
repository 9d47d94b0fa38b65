/*
 * Supplies PrimeDealsDataSource, the first link in the prime deals chain. Each get() takes a
 * Context from its provider, and the module builds the data source from it.
 * PrimeModule_BindContextFactory is one source of such a Context.
 */
package com.caltarix.prime.di;

import android.content.Context;

import com.caltarix.prime.primedeals.domain.repository.PrimeDealsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvidePrimeDealsDataSourceFactory implements Factory<PrimeDealsDataSource> {
  private final PrimeModule module;

  private final Provider<Context> contextProvider;

  public PrimeModule_ProvidePrimeDealsDataSourceFactory(PrimeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrimeDealsDataSource get() {
    return providePrimeDealsDataSource(module, contextProvider.get());
  }

  public static PrimeModule_ProvidePrimeDealsDataSourceFactory create(PrimeModule module,
      Provider<Context> contextProvider) {
    return new PrimeModule_ProvidePrimeDealsDataSourceFactory(module, contextProvider);
  }

  public static PrimeDealsDataSource providePrimeDealsDataSource(PrimeModule instance,
      Context context) {
    // A null data source from the module throws a NullPointerException here and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.providePrimeDealsDataSource(context));
  }
}
