/*
 * Builds PremiumInsuranceUseCase objects for Dagger, pulling an InsuranceRepository and
 * SessionData from their providers on each get call. create wraps the two providers once, and
 * newInstance lets callers construct the use case directly from ready values.
 */
package garnofen.core.ui.modules.insurance.premium;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumInsuranceUseCase_Factory implements Factory<PremiumInsuranceUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PremiumInsuranceUseCase_Factory(Provider<InsuranceRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumInsuranceUseCase get() {
    // Nothing is cached here: each call fetches from both providers and returns a new use case, so
    // any sharing depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), sessionDataProvider.get());
  }

  public static PremiumInsuranceUseCase_Factory create(Provider<InsuranceRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PremiumInsuranceUseCase_Factory(repositoryProvider, sessionDataProvider);
  }

  public static PremiumInsuranceUseCase newInstance(InsuranceRepository repository,
      SessionData sessionData) {
    return new PremiumInsuranceUseCase(repository, sessionData);
  }
}
