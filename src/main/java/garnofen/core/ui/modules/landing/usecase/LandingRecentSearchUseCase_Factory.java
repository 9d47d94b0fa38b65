/*
 * Dagger Factory that builds a LandingRecentSearchUseCase from a recent-searches repository and a
 * coroutine dispatcher provider. A factory instance holds Providers and resolves them on each
 * get(). The static create() wraps Providers for wiring, and newInstance() takes ready values, so
 * both paths end in the same constructor call.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingRecentSearchUseCase_Factory implements Factory<LandingRecentSearchUseCase> {
  private final Provider<RecentSearchesRepository> repositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public LandingRecentSearchUseCase_Factory(Provider<RecentSearchesRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public LandingRecentSearchUseCase get() {
    // Both providers are read on every call, so each get() returns a new use case; whether the
    // repository is shared depends on its Provider.
    return newInstance(repositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static LandingRecentSearchUseCase_Factory create(
      Provider<RecentSearchesRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new LandingRecentSearchUseCase_Factory(repositoryProvider, coroutinesDispatcherProvider);
  }

  public static LandingRecentSearchUseCase newInstance(RecentSearchesRepository repository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new LandingRecentSearchUseCase(repository, coroutinesDispatcherProvider);
  }
}
