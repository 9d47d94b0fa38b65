/*
 * Supplies RetentionFlowTypeSource instances to Dagger, each built around a
 * RetentionFlowTypeNetController taken from the held provider. create builds the factory, and
 * newInstance builds the source directly.
 */
package com.caltarix.prime.retention.data.sources;

import com.caltarix.prime.retention.domain.net.RetentionFlowTypeNetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetentionFlowTypeSource_Factory implements Factory<RetentionFlowTypeSource> {
  private final Provider<RetentionFlowTypeNetController> netControllerProvider;

  public RetentionFlowTypeSource_Factory(
      Provider<RetentionFlowTypeNetController> netControllerProvider) {
    this.netControllerProvider = netControllerProvider;
  }

  @Override
  public RetentionFlowTypeSource get() {
    // The controller is fetched at each get, so two sources share a controller only if the
    // provider returns the same one.
    return newInstance(netControllerProvider.get());
  }

  public static RetentionFlowTypeSource_Factory create(
      Provider<RetentionFlowTypeNetController> netControllerProvider) {
    return new RetentionFlowTypeSource_Factory(netControllerProvider);
  }

  public static RetentionFlowTypeSource newInstance(RetentionFlowTypeNetController netController) {
    return new RetentionFlowTypeSource(netController);
  }
}
