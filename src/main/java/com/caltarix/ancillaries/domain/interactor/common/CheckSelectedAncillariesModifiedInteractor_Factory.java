/*
 * Supplies CheckSelectedAncillariesModifiedInteractor to dependency injection. It resolves an
 * AncillariesAddedRepository from its provider and hands it to the interactor's constructor.
 * create() stores the provider for later get() calls.
 */
package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSelectedAncillariesModifiedInteractor_Factory implements Factory<CheckSelectedAncillariesModifiedInteractor> {
  private final Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider;

  public CheckSelectedAncillariesModifiedInteractor_Factory(
      Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider) {
    this.ancillariesAddedRepositoryProvider = ancillariesAddedRepositoryProvider;
  }

  @Override
  public CheckSelectedAncillariesModifiedInteractor get() {
    // The provider is queried at each get(), and every call yields a separate interactor wrapping
    // whichever repository the provider returns.
    return newInstance(ancillariesAddedRepositoryProvider.get());
  }

  public static CheckSelectedAncillariesModifiedInteractor_Factory create(
      Provider<AncillariesAddedRepository> ancillariesAddedRepositoryProvider) {
    return new CheckSelectedAncillariesModifiedInteractor_Factory(ancillariesAddedRepositoryProvider);
  }

  public static CheckSelectedAncillariesModifiedInteractor newInstance(
      AncillariesAddedRepository ancillariesAddedRepository) {
    // Static construction shared by get() and any caller that already holds a repository.
    return new CheckSelectedAncillariesModifiedInteractor(ancillariesAddedRepository);
  }
}
