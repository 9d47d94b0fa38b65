/*
 * Supplies a RentalService by passing a Retrofit from its provider to
 * ServiceModule.providesApiService whenever get is called. The Provider<Retrofit> carries no
 * qualifier in this class, so the component's wiring alone decides which Retrofit arrives.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.service.RentalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ServiceModule_ProvidesApiServiceFactory implements Factory<RentalService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesApiServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalService get() {
    // There is no caching: each call fetches a Retrofit and calls the module again.
    return providesApiService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesApiServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  public static RentalService providesApiService(ServiceModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiService(retrofit));
  }
}
