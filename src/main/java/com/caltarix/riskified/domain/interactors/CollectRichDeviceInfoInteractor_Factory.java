/*
 * Supplies CollectRichDeviceInfoInteractor instances to Dagger: get pulls a controller from the
 * stored provider and hands it to newInstance, which calls the interactor's constructor.
 */
package com.caltarix.riskified.domain.interactors;

import com.caltarix.riskified.data.RiskifiedController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectRichDeviceInfoInteractor_Factory implements Factory<CollectRichDeviceInfoInteractor> {
  private final Provider<RiskifiedController> rxBeaconProvider;

  public CollectRichDeviceInfoInteractor_Factory(Provider<RiskifiedController> rxBeaconProvider) {
    this.rxBeaconProvider = rxBeaconProvider;
  }

  @Override
  public CollectRichDeviceInfoInteractor get() {
    // The provider is asked again on every get, so whether two interactors share one controller
    // depends on how that provider is scoped.
    return newInstance(rxBeaconProvider.get());
  }

  public static CollectRichDeviceInfoInteractor_Factory create(
      Provider<RiskifiedController> rxBeaconProvider) {
    return new CollectRichDeviceInfoInteractor_Factory(rxBeaconProvider);
  }

  public static CollectRichDeviceInfoInteractor newInstance(RiskifiedController rxBeacon) {
    return new CollectRichDeviceInfoInteractor(rxBeacon);
  }
}
