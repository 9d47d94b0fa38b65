/*
 * Supplies LogBookRequestInteractor instances to Dagger by resolving a controller from the stored
 * provider on each get and constructing the interactor with it.
 */
package com.caltarix.riskified.domain.interactors;

import com.caltarix.riskified.data.RiskifiedController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogBookRequestInteractor_Factory implements Factory<LogBookRequestInteractor> {
  private final Provider<RiskifiedController> rxBeaconProvider;

  public LogBookRequestInteractor_Factory(Provider<RiskifiedController> rxBeaconProvider) {
    this.rxBeaconProvider = rxBeaconProvider;
  }

  @Override
  public LogBookRequestInteractor get() {
    return newInstance(rxBeaconProvider.get());
  }

  public static LogBookRequestInteractor_Factory create(
      Provider<RiskifiedController> rxBeaconProvider) {
    // create only wraps the provider, and no controller is requested until get runs, so the
    // factory can exist before any controller has been built.
    return new LogBookRequestInteractor_Factory(rxBeaconProvider);
  }

  public static LogBookRequestInteractor newInstance(RiskifiedController rxBeacon) {
    return new LogBookRequestInteractor(rxBeacon);
  }
}
