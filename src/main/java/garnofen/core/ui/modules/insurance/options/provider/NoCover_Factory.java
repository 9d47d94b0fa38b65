/*
 * Dagger factory for NoCover that takes a session-data provider and a deposit use-case provider.
 * Each get() reads both providers in constructor order and builds the object.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoCover_Factory implements Factory<NoCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public NoCover_Factory(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  /**
   * Builds a new NoCover on every call, so nothing is cached here.
   */
  @Override
  public NoCover get() {
    return newInstance(sessionDataProvider.get(), depositUseCaseProvider.get());
  }

  public static NoCover_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    return new NoCover_Factory(sessionDataProvider, depositUseCaseProvider);
  }

  /**
   * Used by get() and by callers that already hold both dependencies.
   */
  public static NoCover newInstance(SessionData sessionData, DepositUseCase depositUseCase) {
    return new NoCover(sessionData, depositUseCase);
  }
}
