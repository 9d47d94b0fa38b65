/*
 * Supplies a TaggingService by passing a provider-supplied Retrofit to
 * ServiceModule.providesTaggingService. Construction goes through create or the constructor, and
 * each get call then delegates to the static method that wraps the module call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.tagging.service.TaggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ServiceModule_ProvidesTaggingServiceFactory implements Factory<TaggingService> {
  private final ServiceModule module;

  /**
   * Only this provider feeds the service; the factory reads nothing else from the graph.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesTaggingServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaggingService get() {
    // Nothing is memoised, so two get calls mean two Retrofit lookups and two module calls.
    return providesTaggingService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesTaggingServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesTaggingServiceFactory(module, retrofitProvider);
  }

  public static TaggingService providesTaggingService(ServiceModule instance, Retrofit retrofit) {
    // A null TaggingService from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTaggingService(retrofit));
  }
}
