/*
 * Adapts RiskfieldModule.provideRiskifiedController to Dagger's Factory interface. It keeps the
 * module plus providers for the context, preferences controller, configuration and beacon. get
 * resolves those providers on each call and hands them to the static provideRiskifiedController.
 * DaggerRiskfieldComponent does not use an instance of this class; it calls the static method
 * directly with values it has already fetched.
 */
package com.caltarix.riskified.di;

import android.content.Context;

import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.riskified.data.RiskifiedController;
import com.riskified.android_sdk.RiskifiedBeaconMainInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiskfieldModule_ProvideRiskifiedControllerFactory implements Factory<RiskifiedController> {
  private final RiskfieldModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<RiskifiedBeaconMainInterface> riskfieldBeaconMainInterfaceProvider;

  public RiskfieldModule_ProvideRiskifiedControllerFactory(RiskfieldModule module,
      Provider<Context> appContextProvider,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<Configuration> configurationProvider,
      Provider<RiskifiedBeaconMainInterface> riskfieldBeaconMainInterfaceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.configurationProvider = configurationProvider;
    this.riskfieldBeaconMainInterfaceProvider = riskfieldBeaconMainInterfaceProvider;
  }

  @Override
  public RiskifiedController get() {
    // Each get asks all four providers again, in argument order, so the module method runs every
    // time.
    return provideRiskifiedController(module, appContextProvider.get(), preferencesControllerProvider.get(), configurationProvider.get(), riskfieldBeaconMainInterfaceProvider.get());
  }

  /**
   * Only wraps the arguments; no provider is read until get.
   */
  public static RiskfieldModule_ProvideRiskifiedControllerFactory create(RiskfieldModule module,
      Provider<Context> appContextProvider,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<Configuration> configurationProvider,
      Provider<RiskifiedBeaconMainInterface> riskfieldBeaconMainInterfaceProvider) {
    return new RiskfieldModule_ProvideRiskifiedControllerFactory(module, appContextProvider, preferencesControllerProvider, configurationProvider, riskfieldBeaconMainInterfaceProvider);
  }

  public static RiskifiedController provideRiskifiedController(RiskfieldModule instance,
      Context appContext, PreferencesController preferencesController,
      Configuration configuration, RiskifiedBeaconMainInterface riskfieldBeaconMainInterface) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideRiskifiedController(appContext, preferencesController, configuration, riskfieldBeaconMainInterface));
  }
}
