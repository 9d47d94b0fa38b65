/*
 * Supplies a ReportsService through ServiceModule.providesReportsService, giving it a Retrofit
 * resolved from the injected provider on each get call. The factory holds no other state.
 */
package garnofen.core.di.providers.api;

import garnofen.api.reporting.service.ReportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ServiceModule_ProvidesReportsServiceFactory implements Factory<ReportsService> {
  private final ServiceModule module;

  /**
   * Resolved lazily: nothing is fetched from this provider until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesReportsServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsService get() {
    // The module method runs on every call, so any reuse of one service must come from outside
    // this factory.
    return providesReportsService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesReportsServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesReportsServiceFactory(module, retrofitProvider);
  }

  public static ReportsService providesReportsService(ServiceModule instance, Retrofit retrofit) {
    // A null from providesReportsService raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesReportsService(retrofit));
  }
}
