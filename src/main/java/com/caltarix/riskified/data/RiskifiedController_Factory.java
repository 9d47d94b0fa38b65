/*
 * Builds RiskifiedController objects for Dagger from four javax.inject providers: the application
 * context, preferences controller, configuration and beacon. The factory keeps the providers, not
 * their values, so each get asks every provider again and passes the results to newInstance, which
 * builds a new controller. Nothing is cached here. create only wraps the given providers.
 * newInstance lets a caller that already holds the four values build a controller without any
 * providers.
 */
package com.caltarix.riskified.data;

import android.content.Context;

import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.entities.Configuration;
import com.riskified.android_sdk.RiskifiedBeaconMainInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskifiedController_Factory implements Factory<RiskifiedController> {
  private final Provider<Context> aplicationContextProvider;

  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<RiskifiedBeaconMainInterface> rxBeaconProvider;

  public RiskifiedController_Factory(Provider<Context> aplicationContextProvider,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<Configuration> configurationProvider,
      Provider<RiskifiedBeaconMainInterface> rxBeaconProvider) {
    this.aplicationContextProvider = aplicationContextProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.configurationProvider = configurationProvider;
    this.rxBeaconProvider = rxBeaconProvider;
  }

  @Override
  public RiskifiedController get() {
    // Providers are read in constructor-argument order; if one throws, the controller is never
    // built.
    return newInstance(aplicationContextProvider.get(), preferencesControllerProvider.get(), configurationProvider.get(), rxBeaconProvider.get());
  }

  /**
   * Reads no provider; the values are fetched only when get runs.
   */
  public static RiskifiedController_Factory create(Provider<Context> aplicationContextProvider,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<Configuration> configurationProvider,
      Provider<RiskifiedBeaconMainInterface> rxBeaconProvider) {
    return new RiskifiedController_Factory(aplicationContextProvider, preferencesControllerProvider, configurationProvider, rxBeaconProvider);
  }

  /**
   * Does no null checks and passes the values straight to the constructor, unlike the module
   * factory, which checks the controller it returns.
   */
  public static RiskifiedController newInstance(Context aplicationContext,
      PreferencesController preferencesController, Configuration configuration,
      RiskifiedBeaconMainInterface rxBeacon) {
    return new RiskifiedController(aplicationContext, preferencesController, configuration, rxBeacon);
  }
}
