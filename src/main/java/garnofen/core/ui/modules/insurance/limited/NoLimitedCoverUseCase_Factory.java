/*
 * Supplies NoLimitedCoverUseCase instances for Dagger: get reads SessionData from the stored
 * provider and passes it to newInstance, which constructs the use case.
 */
package garnofen.core.ui.modules.insurance.limited;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoLimitedCoverUseCase_Factory implements Factory<NoLimitedCoverUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public NoLimitedCoverUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public NoLimitedCoverUseCase get() {
    // Each call yields a new use case, built from whatever SessionData the provider returns at
    // that moment.
    return newInstance(sessionDataProvider.get());
  }

  public static NoLimitedCoverUseCase_Factory create(Provider<SessionData> sessionDataProvider) {
    return new NoLimitedCoverUseCase_Factory(sessionDataProvider);
  }

  public static NoLimitedCoverUseCase newInstance(SessionData sessionData) {
    return new NoLimitedCoverUseCase(sessionData);
  }
}
