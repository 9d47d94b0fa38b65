/*
 * Provides the retention hotels UI mapper, which the hotels module builds from a localizables
 * source and the app configuration. The factory stores the module and both providers; get() pulls
 * one of each, localizables first, then configuration, and forwards them to the static helper.
 * That helper calls the module's provides method and throws a NullPointerException if it returns
 * null.
 */
package com.caltarix.prime.di.retention.hotels;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsUiMapperFactory implements Factory<PrimeRetentionHotelsUiMapper> {
  private final PrimeRetentionFunnelHotelsModule module;

  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  private final Provider<Configuration> configurationProvider;

  public PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsUiMapperFactory(
      PrimeRetentionFunnelHotelsModule module,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PrimeRetentionHotelsUiMapper get() {
    return providePrimeRetentionHotelsUiMapper(module, getLocalizablesInterfaceProvider.get(), configurationProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; it checks nothing, so a null provider fails only
   * later, when get() dereferences it.
   */
  public static PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsUiMapperFactory create(
      PrimeRetentionFunnelHotelsModule module,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider,
      Provider<Configuration> configurationProvider) {
    return new PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsUiMapperFactory(module, getLocalizablesInterfaceProvider, configurationProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds both values and needs
   * no provider lookup.
   */
  public static PrimeRetentionHotelsUiMapper providePrimeRetentionHotelsUiMapper(
      PrimeRetentionFunnelHotelsModule instance, GetLocalizablesInterface getLocalizables,
      Configuration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providePrimeRetentionHotelsUiMapper(getLocalizables, configuration));
  }
}
