package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.vehicle.list.repository.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyUseCase_Factory implements Factory<GetLoyaltyUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetLoyaltyUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider, Provider<SessionData> sessionDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetLoyaltyUseCase get() {
    return newInstance(repositoryProvider.get(), sessionDataProvider.get());
  }

  public static GetLoyaltyUseCase_Factory create(Provider<LoyaltyRepository> repositoryProvider, Provider<SessionData> sessionDataProvider) {
    return new GetLoyaltyUseCase_Factory(repositoryProvider, sessionDataProvider);
  }

  public static GetLoyaltyUseCase newInstance(LoyaltyRepository repository, SessionData sessionData) {
    return new GetLoyaltyUseCase(repository, sessionData);
  }
}
