/*
 * Dagger factory wiring an AncillariesAddedSource into the repository. The source provider is kept
 * and asked again on every get, so whether repositories share a source depends on that provider's
 * scope. newInstance builds directly from a given source.
 */
package com.caltarix.ancillaries.data.repository;

import com.caltarix.ancillaries.data.datasources.AncillariesAddedSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesAddedRepositoryImpl_Factory implements Factory<AncillariesAddedRepositoryImpl> {
  private final Provider<AncillariesAddedSource> ancillariesAddedSourceProvider;

  public AncillariesAddedRepositoryImpl_Factory(
      Provider<AncillariesAddedSource> ancillariesAddedSourceProvider) {
    this.ancillariesAddedSourceProvider = ancillariesAddedSourceProvider;
  }

  @Override
  public AncillariesAddedRepositoryImpl get() {
    // The provider is queried here, once per call, not at construction.
    return newInstance(ancillariesAddedSourceProvider.get());
  }

  public static AncillariesAddedRepositoryImpl_Factory create(
      Provider<AncillariesAddedSource> ancillariesAddedSourceProvider) {
    return new AncillariesAddedRepositoryImpl_Factory(ancillariesAddedSourceProvider);
  }

  public static AncillariesAddedRepositoryImpl newInstance(
      AncillariesAddedSource ancillariesAddedSource) {
    return new AncillariesAddedRepositoryImpl(ancillariesAddedSource);
  }
}
