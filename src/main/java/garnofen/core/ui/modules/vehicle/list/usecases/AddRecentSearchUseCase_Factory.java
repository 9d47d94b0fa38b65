/*
 * Builds AddRecentSearchUseCase objects for Dagger from a session-data provider and a
 * recent-searches repository provider. Each get call asks both providers and passes the results to
 * newInstance, so any sharing of instances depends on the providers passed in.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddRecentSearchUseCase_Factory implements Factory<AddRecentSearchUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  public AddRecentSearchUseCase_Factory(Provider<SessionData> sessionDataProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
  }

  // Session data is fetched before the repository, matching the use case constructor's argument
  // order.
  @Override
  public AddRecentSearchUseCase get() {
    return newInstance(sessionDataProvider.get(), recentSearchesRepositoryProvider.get());
  }

  public static AddRecentSearchUseCase_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider) {
    return new AddRecentSearchUseCase_Factory(sessionDataProvider, recentSearchesRepositoryProvider);
  }

  // Lets callers that already hold both dependencies build the use case without going through
  // providers.
  public static AddRecentSearchUseCase newInstance(SessionData sessionData,
      RecentSearchesRepository recentSearchesRepository) {
    return new AddRecentSearchUseCase(sessionData, recentSearchesRepository);
  }
}
