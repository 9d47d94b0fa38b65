/*
 * Supplies a Store<String> that PrimeModule builds from a PreferencesController and a Gson. Each
 * get() fetches both from their providers and calls the module.
 */
package com.caltarix.prime.di;

import com.google.gson.Gson;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_ProvideLastDayTeaserWasShownStoreFactory implements Factory<Store<String>> {
  private final PrimeModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public PrimeModule_ProvideLastDayTeaserWasShownStoreFactory(PrimeModule module,
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Store<String> get() {
    // Fetches the preferences first and then Gson, which matches the parameter order of the module
    // method.
    return provideLastDayTeaserWasShownStore(module, preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static PrimeModule_ProvideLastDayTeaserWasShownStoreFactory create(PrimeModule module,
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    return new PrimeModule_ProvideLastDayTeaserWasShownStoreFactory(module, preferencesControllerProvider, gsonProvider);
  }

  public static Store<String> provideLastDayTeaserWasShownStore(PrimeModule instance,
      PreferencesController preferencesController, Gson gson) {
    // This static form lets a caller that already holds both objects build the store without
    // creating a factory. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLastDayTeaserWasShownStore(preferencesController, gson));
  }
}
