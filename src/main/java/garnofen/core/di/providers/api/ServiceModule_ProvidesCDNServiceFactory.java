/*
 * Supplies a CDNService from ServiceModule.providesCDNService, using a Retrofit drawn from the
 * injected provider on each get call. The class only stores its module and provider; all
 * construction logic lives in the module method.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.service.CDNService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ServiceModule_ProvidesCDNServiceFactory implements Factory<CDNService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesCDNServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CDNService get() {
    // Because the provider is read on every call, any change in what it returns is seen by the
    // next service built.
    return providesCDNService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesCDNServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesCDNServiceFactory(module, retrofitProvider);
  }

  public static CDNService providesCDNService(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException rather than letting a null CDNService escape.
    return Preconditions.checkNotNullFromProvides(instance.providesCDNService(retrofit));
  }
}
