/*
 * Supplies a CommonService by handing a Retrofit from its provider to
 * ServiceModule.providesCommonService. The static providesCommonService holds the real call, and
 * get resolves the provider and routes through it.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ServiceModule_ProvidesCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;

  /**
   * The Retrofit comes from whatever binding the component connects here. This class cannot tell
   * which of the module's Retrofit builders it is.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesCommonServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // Each call resolves the provider first, so a failure building Retrofit surfaces here before
    // the module is invoked.
    return providesCommonService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesCommonServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonService providesCommonService(ServiceModule instance, Retrofit retrofit) {
    // The module must not return null; if it does, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesCommonService(retrofit));
  }
}
