/*
 * Dagger Factory for LandingViewModel, combining the landing and recent-search use cases, an app
 * configs repository, a client id string and dispatchers. Dependencies arrive as Providers
 * captured at construction. get() resolves all five in constructor order and hands them to
 * newInstance(). The static create() is the wiring entry point, and newInstance() lets callers
 * build the view model from plain values.
 */
package garnofen.core.ui.modules.landing.viewmodel;

import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<LandingUseCase> landingUseCaseProvider;

  private final Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider;

  private final Provider<AppConfigsRepository> configsRepositoryProvider;

  // Bound as a bare Provider<String>, so which string arrives depends on how the component binds
  // String; nothing here checks it for null or empty.
  private final Provider<String> clientIdProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public LandingViewModel_Factory(Provider<LandingUseCase> landingUseCaseProvider,
      Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider, Provider<String> clientIdProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.landingUseCaseProvider = landingUseCaseProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.clientIdProvider = clientIdProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LandingViewModel get() {
    // Each call builds a new view model from newly requested dependencies; keeping one instance
    // per screen is left to whoever calls get().
    return newInstance(landingUseCaseProvider.get(), recentSearchUseCaseProvider.get(), configsRepositoryProvider.get(), clientIdProvider.get(), dispatchersProvider.get());
  }

  public static LandingViewModel_Factory create(Provider<LandingUseCase> landingUseCaseProvider,
      Provider<LandingRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<AppConfigsRepository> configsRepositoryProvider, Provider<String> clientIdProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new LandingViewModel_Factory(landingUseCaseProvider, recentSearchUseCaseProvider, configsRepositoryProvider, clientIdProvider, dispatchersProvider);
  }

  public static LandingViewModel newInstance(LandingUseCase landingUseCase,
      LandingRecentSearchUseCase recentSearchUseCase, AppConfigsRepository configsRepository,
      String clientId, CoroutinesDispatcherProvider dispatchers) {
    return new LandingViewModel(landingUseCase, recentSearchUseCase, configsRepository, clientId, dispatchers);
  }
}
