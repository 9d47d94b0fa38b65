/*
 * Supplies a new SupplierRatingsUseCase on every get() call by reading the current SessionData
 * from its single provider and passing it to the constructor through newInstance().
 */
package garnofen.core.ui.modules.vehicle.detail.usecase;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplierRatingsUseCase_Factory implements Factory<SupplierRatingsUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public SupplierRatingsUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SupplierRatingsUseCase get() {
    // Nothing is cached, so two calls give two use case objects, though they share one SessionData
    // if that provider always returns the same object.
    return newInstance(sessionDataProvider.get());
  }

  public static SupplierRatingsUseCase_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new SupplierRatingsUseCase_Factory(sessionDataProvider);
  }

  public static SupplierRatingsUseCase newInstance(SessionData sessionData) {
    return new SupplierRatingsUseCase(sessionData);
  }
}
