/*
 * Builds the UpdateSearchInteractor from CommonDomainModule, feeding it a SearchRepository taken
 * from an injected Provider. Each get() first resolves the repository, then passes it to the
 * module's provide method through the static helper. The static helper rejects a null result.
 * Neither the repository nor the interactor is stored here.
 */
package com.caltarix.domain.di.common;

import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDomainModule_ProvideUpdateSearchInteractorFactory implements Factory<UpdateSearchInteractor> {
  private final CommonDomainModule module;

  /**
   * Kept as a Provider, not a SearchRepository, so the repository is resolved at each get() and
   * not when the factory is constructed.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public CommonDomainModule_ProvideUpdateSearchInteractorFactory(CommonDomainModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public UpdateSearchInteractor get() {
    // The repository is fetched before the module is called, because the module method needs it as
    // an argument.
    return provideUpdateSearchInteractor(module, searchRepositoryProvider.get());
  }

  public static CommonDomainModule_ProvideUpdateSearchInteractorFactory create(CommonDomainModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CommonDomainModule_ProvideUpdateSearchInteractorFactory(module, searchRepositoryProvider);
  }

  /**
   * Takes an already resolved SearchRepository, so it can be called directly without a factory or
   * Provider.
   */
  public static UpdateSearchInteractor provideUpdateSearchInteractor(CommonDomainModule instance,
      SearchRepository searchRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSearchInteractor(searchRepository));
  }
}
