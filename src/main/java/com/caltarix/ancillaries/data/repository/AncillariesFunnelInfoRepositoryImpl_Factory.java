/*
 * Dagger factory wiring a CheckinMicroFunnelInfoSource into the funnel-info repository. The source
 * is pulled from its provider on each get call, while create and newInstance give static entry
 * points for a factory or a direct build.
 */
package com.caltarix.ancillaries.data.repository;

import com.caltarix.ancillaries.data.datasources.CheckinMicroFunnelInfoSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesFunnelInfoRepositoryImpl_Factory implements Factory<AncillariesFunnelInfoRepositoryImpl> {
  private final Provider<CheckinMicroFunnelInfoSource> sourceProvider;

  public AncillariesFunnelInfoRepositoryImpl_Factory(
      Provider<CheckinMicroFunnelInfoSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AncillariesFunnelInfoRepositoryImpl get() {
    // One provider lookup per built repository.
    return newInstance(sourceProvider.get());
  }

  public static AncillariesFunnelInfoRepositoryImpl_Factory create(
      Provider<CheckinMicroFunnelInfoSource> sourceProvider) {
    return new AncillariesFunnelInfoRepositoryImpl_Factory(sourceProvider);
  }

  public static AncillariesFunnelInfoRepositoryImpl newInstance(
      CheckinMicroFunnelInfoSource source) {
    return new AncillariesFunnelInfoRepositoryImpl(source);
  }
}
