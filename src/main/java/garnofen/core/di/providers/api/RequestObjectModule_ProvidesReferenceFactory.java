package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.transport.Transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesReferenceFactory implements Factory<Reference> {
  private final RequestObjectModule module;

  private final Provider<Transport> transportProvider;

  public RequestObjectModule_ProvidesReferenceFactory(RequestObjectModule module, Provider<Transport> transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public Reference get() {
    return providesReference(module, transportProvider.get());
  }

  public static RequestObjectModule_ProvidesReferenceFactory create(RequestObjectModule module, Provider<Transport> transportProvider) {
    return new RequestObjectModule_ProvidesReferenceFactory(module, transportProvider);
  }

  public static Reference providesReference(RequestObjectModule instance, Transport transport) {
    return Preconditions.checkNotNullFromProvides(instance.providesReference(transport));
  }
}
