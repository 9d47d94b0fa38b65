/*
 * Supplies the airline logos URL string by reading the current Configuration and passing it to the
 * seats module.
 */
package com.caltarix.seats.di;

import com.caltarix.domain.entities.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatsLibraryModule_ProvideAirlineLogosUrlFactory implements Factory<String> {
  private final SeatsLibraryModule module;

  private final Provider<Configuration> configurationProvider;

  public SeatsLibraryModule_ProvideAirlineLogosUrlFactory(
      SeatsLibraryModule module, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public String get() {
    // The Configuration is fetched anew on every call and the module method runs again each time;
    // this class keeps no cached result.
    return provideAirlineLogosUrl(module, configurationProvider.get());
  }

  public static SeatsLibraryModule_ProvideAirlineLogosUrlFactory create(
      SeatsLibraryModule module, Provider<Configuration> configurationProvider) {
    return new SeatsLibraryModule_ProvideAirlineLogosUrlFactory(module, configurationProvider);
  }

  public static String provideAirlineLogosUrl(
      SeatsLibraryModule module, Configuration configuration) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // URL fails here rather than further downstream.
    return Preconditions.checkNotNullFromProvides(module.provideAirlineLogosUrl(configuration));
  }
}
