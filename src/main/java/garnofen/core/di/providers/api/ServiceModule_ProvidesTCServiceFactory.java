/*
 * Supplies a TermsAndConditionsService by calling ServiceModule.providesTCService with a Retrofit
 * from its provider. The binding behind that provider decides which base URL and converter the
 * service ends up with, since the factory passes the Retrofit through untouched.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.TermsAndConditionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ServiceModule_ProvidesTCServiceFactory implements Factory<TermsAndConditionsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesTCServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsAndConditionsService get() {
    // Fetches a Retrofit and calls the module anew on each invocation, with no stored result.
    return providesTCService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesTCServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // This is the same as calling the constructor; the arguments are kept as given.
    return new ServiceModule_ProvidesTCServiceFactory(module, retrofitProvider);
  }

  public static TermsAndConditionsService providesTCService(ServiceModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesTCService(retrofit));
  }
}
