/*
 * Dagger factory for the GetLocationUseCase returned by AppConfigsModule.locationUseCase. It holds
 * the module instance plus five providers: a LocationsAPI2, three Strings and a SessionData. get()
 * reads each provider once, in declaration order, and forwards the values to the static
 * locationUseCase. That method calls the module and rejects a null result.
 */
package garnofen.core.ui.modules.config.di;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigsModule_LocationUseCaseFactory implements Factory<GetLocationUseCase> {
  private final AppConfigsModule module;

  private final Provider<LocationsAPI2> locationsAPI2Provider;

  /**
   * Three providers share the type String, so they are told apart only by their position in the
   * constructor and in the module call. Swapping two of them would still compile but pass the
   * wrong location value.
   */
  private final Provider<String> pickupLocationIdProvider;

  private final Provider<String> pickupLocationProvider;

  private final Provider<String> dropOffLocationIdProvider;

  private final Provider<SessionData> sessionDataProvider;

  public AppConfigsModule_LocationUseCaseFactory(AppConfigsModule module,
      Provider<LocationsAPI2> locationsAPI2Provider,
      Provider<String> pickupLocationIdProvider,
      Provider<String> pickupLocationProvider,
      Provider<String> dropOffLocationIdProvider,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.locationsAPI2Provider = locationsAPI2Provider;
    this.pickupLocationIdProvider = pickupLocationIdProvider;
    this.pickupLocationProvider = pickupLocationProvider;
    this.dropOffLocationIdProvider = dropOffLocationIdProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetLocationUseCase get() {
    return locationUseCase(module, locationsAPI2Provider.get(), pickupLocationIdProvider.get(), pickupLocationProvider.get(), dropOffLocationIdProvider.get(), sessionDataProvider.get());
  }

  public static AppConfigsModule_LocationUseCaseFactory create(AppConfigsModule module,
      Provider<LocationsAPI2> locationsAPI2Provider,
      Provider<String> pickupLocationIdProvider,
      Provider<String> pickupLocationProvider,
      Provider<String> dropOffLocationIdProvider,
      Provider<SessionData> sessionDataProvider) {
    return new AppConfigsModule_LocationUseCaseFactory(module, locationsAPI2Provider, pickupLocationIdProvider, pickupLocationProvider, dropOffLocationIdProvider, sessionDataProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
   * returns null, so a null use case never reaches the caller.
   */
  public static GetLocationUseCase locationUseCase(AppConfigsModule instance,
      LocationsAPI2 locationsAPI2, String pickupLocationId, String pickupLocation,
      String dropOffLocationId, SessionData sessionData) {
    return Preconditions.checkNotNullFromProvides(instance.locationUseCase(locationsAPI2, pickupLocationId, pickupLocation, dropOffLocationId, sessionData));
  }
}
