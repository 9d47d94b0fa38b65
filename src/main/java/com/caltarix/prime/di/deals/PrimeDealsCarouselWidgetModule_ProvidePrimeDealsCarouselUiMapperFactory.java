/*
 * Supplies a PrimeDealsCarouselWidgetUiMapper by delegating to the module's
 * providePrimeDealsCarouselUiMapper with a localizables source and a Configuration. Each get()
 * pulls both values from their providers and routes them through the static helper, which rejects
 * a null result.
 */
package com.caltarix.prime.di.deals;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselUiMapperFactory implements Factory<PrimeDealsCarouselWidgetUiMapper> {
  /**
   * Module instance whose provide method builds the mapper; it is held for the factory's whole
   * lifetime.
   */
  private final PrimeDealsCarouselWidgetModule module;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<Configuration> configurationProvider;

  public PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselUiMapperFactory(
      PrimeDealsCarouselWidgetModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PrimeDealsCarouselWidgetUiMapper get() {
    // Both providers are queried here on each call, not in the constructor, so every get() passes
    // whatever the providers return at that moment.
    return providePrimeDealsCarouselUiMapper(module, localizablesInterfaceProvider.get(), configurationProvider.get());
  }

  public static PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselUiMapperFactory create(
      PrimeDealsCarouselWidgetModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<Configuration> configurationProvider) {
    return new PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselUiMapperFactory(module, localizablesInterfaceProvider, configurationProvider);
  }

  public static PrimeDealsCarouselWidgetUiMapper providePrimeDealsCarouselUiMapper(
      PrimeDealsCarouselWidgetModule instance, GetLocalizablesInterface localizablesInterface,
      Configuration configuration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.providePrimeDealsCarouselUiMapper(localizablesInterface, configuration));
  }
}
