/*
 * Provides the static retention hotels data source, which the hotels module builds from a
 * localizables source. The factory stores the module and a localizables provider; get() requests
 * one localizables instance and passes it to the static helper, which calls the module and throws
 * a NullPointerException on a null result.
 */
package com.caltarix.prime.di.retention.hotels;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.prime.retention.data.StaticRetentionHotelsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeRetentionFunnelHotelsModule_ProvideStaticRetentionHotelsDataSourceFactory implements Factory<StaticRetentionHotelsDataSource> {
  private final PrimeRetentionFunnelHotelsModule module;

  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  public PrimeRetentionFunnelHotelsModule_ProvideStaticRetentionHotelsDataSourceFactory(
      PrimeRetentionFunnelHotelsModule module,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    this.module = module;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
  }

  /**
   * The localizables provider is asked on each call; nothing here keeps the data source between
   * calls.
   */
  @Override
  public StaticRetentionHotelsDataSource get() {
    return provideStaticRetentionHotelsDataSource(module, getLocalizablesInterfaceProvider.get());
  }

  public static PrimeRetentionFunnelHotelsModule_ProvideStaticRetentionHotelsDataSourceFactory create(
      PrimeRetentionFunnelHotelsModule module,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    return new PrimeRetentionFunnelHotelsModule_ProvideStaticRetentionHotelsDataSourceFactory(module, getLocalizablesInterfaceProvider);
  }

  /**
   * Static form taking the localizables value directly, for callers that already hold one.
   */
  public static StaticRetentionHotelsDataSource provideStaticRetentionHotelsDataSource(
      PrimeRetentionFunnelHotelsModule instance, GetLocalizablesInterface getLocalizables) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaticRetentionHotelsDataSource(getLocalizables));
  }
}
