/*
 * Supplies LogAddPassengerRequestInteractor instances to Dagger; get takes a controller from the
 * stored provider and passes it through newInstance to the interactor's constructor.
 */
package com.caltarix.riskified.domain.interactors;

import com.caltarix.riskified.data.RiskifiedController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogAddPassengerRequestInteractor_Factory implements Factory<LogAddPassengerRequestInteractor> {
  private final Provider<RiskifiedController> rxBeaconProvider;

  public LogAddPassengerRequestInteractor_Factory(Provider<RiskifiedController> rxBeaconProvider) {
    this.rxBeaconProvider = rxBeaconProvider;
  }

  @Override
  public LogAddPassengerRequestInteractor get() {
    return newInstance(rxBeaconProvider.get());
  }

  public static LogAddPassengerRequestInteractor_Factory create(
      Provider<RiskifiedController> rxBeaconProvider) {
    return new LogAddPassengerRequestInteractor_Factory(rxBeaconProvider);
  }

  /**
   * Static entry point that builds the interactor from a controller the caller already has; get
   * delegates here after resolving its provider.
   */
  public static LogAddPassengerRequestInteractor newInstance(RiskifiedController rxBeacon) {
    return new LogAddPassengerRequestInteractor(rxBeacon);
  }
}
