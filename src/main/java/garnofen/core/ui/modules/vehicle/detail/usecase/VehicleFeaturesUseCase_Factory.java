/*
 * Supplies a new VehicleFeaturesUseCase on every get() call by reading the current SessionData
 * from its single provider and passing it to the constructor through newInstance().
 */
package garnofen.core.ui.modules.vehicle.detail.usecase;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleFeaturesUseCase_Factory implements Factory<VehicleFeaturesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public VehicleFeaturesUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public VehicleFeaturesUseCase get() {
    // Nothing is cached, so repeated calls build separate use case objects around whatever
    // SessionData the provider returns at that moment.
    return newInstance(sessionDataProvider.get());
  }

  public static VehicleFeaturesUseCase_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new VehicleFeaturesUseCase_Factory(sessionDataProvider);
  }

  public static VehicleFeaturesUseCase newInstance(SessionData sessionData) {
    return new VehicleFeaturesUseCase(sessionData);
  }
}
