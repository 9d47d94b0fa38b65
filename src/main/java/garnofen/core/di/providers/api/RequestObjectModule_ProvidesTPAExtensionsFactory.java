package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesTPAExtensionsFactory implements Factory<TPAExtensions> {
  private final RequestObjectModule module;

  private final Provider<Reference> referenceProvider;

  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<Engine> engineProvider;

  public RequestObjectModule_ProvidesTPAExtensionsFactory(RequestObjectModule module, Provider<Reference> referenceProvider, Provider<String> accountIdProvider, Provider<String> visitorIdProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.referenceProvider = referenceProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public TPAExtensions get() {
    return providesTPAExtensions(module, referenceProvider.get(), accountIdProvider.get(), visitorIdProvider.get(), engineProvider.get());
  }

  public static RequestObjectModule_ProvidesTPAExtensionsFactory create(RequestObjectModule module, Provider<Reference> referenceProvider, Provider<String> accountIdProvider, Provider<String> visitorIdProvider, Provider<Engine> engineProvider) {
    return new RequestObjectModule_ProvidesTPAExtensionsFactory(module, referenceProvider, accountIdProvider, visitorIdProvider, engineProvider);
  }

  public static TPAExtensions providesTPAExtensions(RequestObjectModule instance, Reference reference, String accountId, String visitorId, Engine engine) {
    return Preconditions.checkNotNullFromProvides(instance.providesTPAExtensions(reference, accountId, visitorId, engine));
  }
}
