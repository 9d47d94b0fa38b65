/*
 * Adapts RiskfieldModule.provideRiskfieldBeaconMain to Dagger's Factory interface and holds only
 * the module. get and the static provideRiskfieldBeaconMain both call the module method and pass
 * its result through checkNotNullFromProvides. A null beacon therefore fails at once instead of
 * reaching the controller.
 */
package com.caltarix.riskified.di;

import com.riskified.android_sdk.RiskifiedBeaconMainInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskfieldModule_ProvideRiskfieldBeaconMainFactory implements Factory<RiskifiedBeaconMainInterface> {
  private final RiskfieldModule module;

  public RiskfieldModule_ProvideRiskfieldBeaconMainFactory(RiskfieldModule module) {
    this.module = module;
  }

  @Override
  public RiskifiedBeaconMainInterface get() {
    return provideRiskfieldBeaconMain(module);
  }

  public static RiskfieldModule_ProvideRiskfieldBeaconMainFactory create(RiskfieldModule module) {
    return new RiskfieldModule_ProvideRiskfieldBeaconMainFactory(module);
  }

  public static RiskifiedBeaconMainInterface provideRiskfieldBeaconMain(RiskfieldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRiskfieldBeaconMain());
  }
}
