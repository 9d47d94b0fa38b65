/*
 * Dagger factory for LimitedCover that takes a session-data provider and a deposit use-case
 * provider. Each get() reads both providers and passes them to the constructor.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitedCover_Factory implements Factory<LimitedCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public LimitedCover_Factory(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  /**
   * Calls the session-data provider first, then the deposit provider, and builds a new
   * LimitedCover on every call.
   */
  @Override
  public LimitedCover get() {
    return newInstance(sessionDataProvider.get(), depositUseCaseProvider.get());
  }

  public static LimitedCover_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    return new LimitedCover_Factory(sessionDataProvider, depositUseCaseProvider);
  }

  /**
   * Lets callers build a LimitedCover straight from dependencies they already hold, with no
   * providers involved.
   */
  public static LimitedCover newInstance(SessionData sessionData, DepositUseCase depositUseCase) {
    return new LimitedCover(sessionData, depositUseCase);
  }
}
