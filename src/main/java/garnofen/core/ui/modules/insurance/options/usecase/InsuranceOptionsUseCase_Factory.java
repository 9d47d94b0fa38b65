/*
 * Dagger factory for InsuranceOptionsUseCase. It gathers a map of InsuranceProvider objects keyed
 * by integer, the session data, a NoLimitedCoverUseCase and a SelectInsuranceUseCase. Each get()
 * resolves all four providers, in that order, and passes them to the constructor. The map comes
 * from a multibinding, so each InsuranceProvider binding adds one integer-keyed entry that the use
 * case can later pick by key.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase;
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class InsuranceOptionsUseCase_Factory implements Factory<InsuranceOptionsUseCase> {
  /**
   * The whole map is resolved through one provider, so the use case receives the complete set of
   * registered insurance providers at once.
   */
  private final Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public InsuranceOptionsUseCase_Factory(
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.insuranceProvidersProvider = insuranceProvidersProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.noLimitedCoverUseCaseProvider = noLimitedCoverUseCaseProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  /**
   * Builds a new use case on every call; the map and the other dependencies are fetched fresh from
   * their providers each time.
   */
  @Override
  public InsuranceOptionsUseCase get() {
    return newInstance(insuranceProvidersProvider.get(), sessionDataProvider.get(), noLimitedCoverUseCaseProvider.get(), selectInsuranceUseCaseProvider.get());
  }

  public static InsuranceOptionsUseCase_Factory create(
      Provider<Map<Integer, InsuranceProvider>> insuranceProvidersProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NoLimitedCoverUseCase> noLimitedCoverUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new InsuranceOptionsUseCase_Factory(insuranceProvidersProvider, sessionDataProvider, noLimitedCoverUseCaseProvider, selectInsuranceUseCaseProvider);
  }

  /**
   * Argument order matches the InsuranceOptionsUseCase constructor. Passing a hand-built map lets
   * callers choose exactly which providers are available.
   */
  public static InsuranceOptionsUseCase newInstance(
      Map<Integer, InsuranceProvider> insuranceProviders, SessionData sessionData,
      NoLimitedCoverUseCase noLimitedCoverUseCase,
      SelectInsuranceUseCase selectInsuranceUseCase) {
    return new InsuranceOptionsUseCase(insuranceProviders, sessionData, noLimitedCoverUseCase, selectInsuranceUseCase);
  }
}
