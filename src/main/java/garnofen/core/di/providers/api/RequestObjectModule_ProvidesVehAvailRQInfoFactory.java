package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesVehAvailRQInfoFactory implements Factory<VehAvailRQInfo> {
  private final RequestObjectModule module;

  private final Provider<Engine> engineProvider;

  private final Provider<Settings> settingsProvider;

  public RequestObjectModule_ProvidesVehAvailRQInfoFactory(RequestObjectModule module, Provider<Engine> engineProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VehAvailRQInfo get() {
    return providesVehAvailRQInfo(module, engineProvider.get(), settingsProvider.get());
  }

  public static RequestObjectModule_ProvidesVehAvailRQInfoFactory create(RequestObjectModule module, Provider<Engine> engineProvider, Provider<Settings> settingsProvider) {
    return new RequestObjectModule_ProvidesVehAvailRQInfoFactory(module, engineProvider, settingsProvider);
  }

  public static VehAvailRQInfo providesVehAvailRQInfo(RequestObjectModule instance, Engine engine, Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.providesVehAvailRQInfo(engine, settings));
  }
}
