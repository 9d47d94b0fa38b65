/*
 * Builds UserDetailsViewModel for Dagger from six providers: a user router, session data,
 * languages, a flight-number-required flag, a coroutine dispatcher provider and a
 * SelectInsuranceUseCase. The constructor and create() only store the providers. get() resolves
 * all six at the moment it is called and hands them to newInstance, which invokes the view model
 * constructor. DaggerDriverDetailsComponent builds this factory through create() and uses it as
 * the provider behind UserDetailsViewModel in its view model map.
 */
package garnofen.core.ui.modules.user;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<UserRouterInterface> routerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Boolean> flightNumberRequiredProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public UserDetailsViewModel_Factory(Provider<UserRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider, Provider<Languages> languagesProvider,
      Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.flightNumberRequiredProvider = flightNumberRequiredProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    // The Boolean provider is unboxed with booleanValue(), so a provider that returns null throws
    // NullPointerException here rather than reaching the view model. Each call yields a new view
    // model built from freshly fetched dependencies.
    return newInstance(routerProvider.get(), sessionDataProvider.get(), languagesProvider.get(), flightNumberRequiredProvider.get().booleanValue(), coroutinesDispatcherProvider.get(), selectInsuranceUseCaseProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<UserRouterInterface> routerProvider, Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider, Provider<Boolean> flightNumberRequiredProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new UserDetailsViewModel_Factory(routerProvider, sessionDataProvider, languagesProvider, flightNumberRequiredProvider, coroutinesDispatcherProvider, selectInsuranceUseCaseProvider);
  }

  /**
   * Takes the flag as a primitive boolean, so callers that bypass get() must already have resolved
   * it to true or false.
   */
  public static UserDetailsViewModel newInstance(UserRouterInterface router,
      SessionData sessionData, Languages languages, boolean isFlightNumberRequired,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider,
      SelectInsuranceUseCase selectInsuranceUseCase) {
    return new UserDetailsViewModel(router, sessionData, languages, isFlightNumberRequired, coroutinesDispatcherProvider, selectInsuranceUseCase);
  }
}
