/*
 * Builds CancellationPolicyUseCase objects for Dagger from a single session-data provider. Each
 * get call asks the provider once and hands the value to newInstance, which calls the constructor,
 * so the provider decides whether instances are shared.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancellationPolicyUseCase_Factory implements Factory<CancellationPolicyUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public CancellationPolicyUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CancellationPolicyUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static CancellationPolicyUseCase_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new CancellationPolicyUseCase_Factory(sessionDataProvider);
  }

  // Builds the use case directly from a session-data value, with no provider involved.
  public static CancellationPolicyUseCase newInstance(SessionData sessionData) {
    return new CancellationPolicyUseCase(sessionData);
  }
}
