/*
 * Dagger factory that assembles a ProvincesUseCase from SessionData, a
 * ProvincesLocalisationUseCase and a SelectInsuranceUseCase, each taken from its own Provider.
 * get() resolves all three Providers on every call and passes the results to newInstance, which
 * calls the constructor in that same argument order. No result is kept, so whether two use cases
 * share dependencies depends only on what the Providers return.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvincesUseCase_Factory implements Factory<ProvincesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public ProvincesUseCase_Factory(Provider<SessionData> sessionDataProvider,
      Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  @Override
  public ProvincesUseCase get() {
    // Providers are asked in parameter order, so an exception from sessionDataProvider stops the
    // other two from being resolved.
    return newInstance(sessionDataProvider.get(), localisationUseCaseProvider.get(),
        selectInsuranceUseCaseProvider.get());
  }

  /**
   * Stores the Providers without calling them; nothing is resolved until get() runs.
   */
  public static ProvincesUseCase_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new ProvincesUseCase_Factory(sessionDataProvider, localisationUseCaseProvider, selectInsuranceUseCaseProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the use case without any Provider.
   */
  public static ProvincesUseCase newInstance(SessionData sessionData,
      ProvincesLocalisationUseCase localisationUseCase,
      SelectInsuranceUseCase selectInsuranceUseCase) {
    return new ProvincesUseCase(sessionData, localisationUseCase, selectInsuranceUseCase);
  }
}
