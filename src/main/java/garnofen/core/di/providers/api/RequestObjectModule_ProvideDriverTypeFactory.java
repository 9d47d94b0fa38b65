package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.DriverType;
import garnofen.core.data.scope.CTPassenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvideDriverTypeFactory implements Factory<DriverType> {
  private final RequestObjectModule module;

  private final Provider<CTPassenger> ctPassengerProvider;

  public RequestObjectModule_ProvideDriverTypeFactory(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider) {
    this.module = module;
    this.ctPassengerProvider = ctPassengerProvider;
  }

  @Override
  public DriverType get() {
    return provideDriverType(module, ctPassengerProvider.get());
  }

  public static RequestObjectModule_ProvideDriverTypeFactory create(RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider) {
    return new RequestObjectModule_ProvideDriverTypeFactory(module, ctPassengerProvider);
  }

  public static DriverType provideDriverType(RequestObjectModule instance, CTPassenger ctPassenger) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverType(ctPassenger));
  }
}
