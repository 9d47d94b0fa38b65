package garnofen.core.ui.modules.vehicle.list;

import garnofen.core.data.session.SessionData;
import garnofen.core.logging.LogsProxy;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityViewModel_Factory implements Factory<AvailabilityViewModel> {
  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<AppConfigsRepository> appConfigsRepositoryProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<LogsProxy> logsProxyProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<RatingsUseCase> ratingsUseCaseProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private final Provider<String> clientIdProvider;

  public AvailabilityViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<AppConfigsRepository> appConfigsRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<LogsProxy> logsProxyProvider, Provider<CTSettings> ctSettingsProvider, Provider<RatingsUseCase> ratingsUseCaseProvider, Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider, Provider<String> clientIdProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.addRecentSearchUseCaseProvider = addRecentSearchUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.zeroExcessFilterUseCaseProvider = zeroExcessFilterUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.logsProxyProvider = logsProxyProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.ratingsUseCaseProvider = ratingsUseCaseProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public AvailabilityViewModel get() {
    return newInstance(dispatchersProvider.get(), appConfigsRepositoryProvider.get(), filtersInteractorProvider.get(), addRecentSearchUseCaseProvider.get(), sessionDataProvider.get(), zeroExcessFilterUseCaseProvider.get(), connectivityManagerProvider.get(), logsProxyProvider.get(), ctSettingsProvider.get(), ratingsUseCaseProvider.get(), classTypeCategoryResolverProvider.get(), clientIdProvider.get());
  }

  public static AvailabilityViewModel_Factory create(Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<AppConfigsRepository> appConfigsRepositoryProvider, Provider<FiltersInteractor> filtersInteractorProvider, Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<LogsProxy> logsProxyProvider, Provider<CTSettings> ctSettingsProvider, Provider<RatingsUseCase> ratingsUseCaseProvider, Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider, Provider<String> clientIdProvider) {
    return new AvailabilityViewModel_Factory(dispatchersProvider, appConfigsRepositoryProvider, filtersInteractorProvider, addRecentSearchUseCaseProvider, sessionDataProvider, zeroExcessFilterUseCaseProvider, connectivityManagerProvider, logsProxyProvider, ctSettingsProvider, ratingsUseCaseProvider, classTypeCategoryResolverProvider, clientIdProvider);
  }

  public static AvailabilityViewModel newInstance(CoroutinesDispatcherProvider dispatchers, AppConfigsRepository appConfigsRepository, FiltersInteractor filtersInteractor, AddRecentSearchUseCase addRecentSearchUseCase, SessionData sessionData, ZeroExcessFilterUseCase zeroExcessFilterUseCase, ConnectivityManager connectivityManager, LogsProxy logsProxy, CTSettings ctSettings, RatingsUseCase ratingsUseCase, ClassTypeCategoryResolver classTypeCategoryResolver, String clientId) {
    return new AvailabilityViewModel(dispatchers, appConfigsRepository, filtersInteractor, addRecentSearchUseCase, sessionData, zeroExcessFilterUseCase, connectivityManager, logsProxy, ctSettings, ratingsUseCase, classTypeCategoryResolver, clientId);
  }
}
