/*
 * Supplies LogResumeRequestInteractor instances to Dagger; each get resolves a controller from the
 * stored provider and passes it to newInstance, which constructs the interactor.
 */
package com.caltarix.riskified.domain.interactors;

import com.caltarix.riskified.data.RiskifiedController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogResumeRequestInteractor_Factory implements Factory<LogResumeRequestInteractor> {
  private final Provider<RiskifiedController> rxBeaconProvider;

  public LogResumeRequestInteractor_Factory(Provider<RiskifiedController> rxBeaconProvider) {
    this.rxBeaconProvider = rxBeaconProvider;
  }

  @Override
  public LogResumeRequestInteractor get() {
    // A new interactor is returned on every call; any reuse of the same controller comes from the
    // provider, not from this factory.
    return newInstance(rxBeaconProvider.get());
  }

  public static LogResumeRequestInteractor_Factory create(
      Provider<RiskifiedController> rxBeaconProvider) {
    return new LogResumeRequestInteractor_Factory(rxBeaconProvider);
  }

  public static LogResumeRequestInteractor newInstance(RiskifiedController rxBeacon) {
    return new LogResumeRequestInteractor(rxBeacon);
  }
}
