package garnofen.core.di.providers;

import garnofen.api.reporting.service.ReportsService;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.Reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles Reporting from five upstream bindings; all of them are resolved on every get().
 */
public final class AppModule_ProvidesReportingFactory implements Factory<Reporting> {
  private final AppModule module;

  /**
   * The three String providers here must be distinct bindings; swapping engine type, client id and
   * payment target would still compile, since all are Strings.
   */
  private final Provider<String> engineTypeProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> paymentTargetProvider;

  private final Provider<ReportsService> reportsServiceProvider;

  private final Provider<Engine> engineProvider;

  public AppModule_ProvidesReportingFactory(AppModule module,
      Provider<String> engineTypeProvider, Provider<String> clientIdProvider,
      Provider<String> paymentTargetProvider, Provider<ReportsService> reportsServiceProvider,
      Provider<Engine> engineProvider) {
    this.module = module;
    this.engineTypeProvider = engineTypeProvider;
    this.clientIdProvider = clientIdProvider;
    this.paymentTargetProvider = paymentTargetProvider;
    this.reportsServiceProvider = reportsServiceProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public Reporting get() {
    // The argument order must match the module's providesReporting signature exactly, because
    // nothing in the types catches mixed-up Strings.
    return providesReporting(module, engineTypeProvider.get(), clientIdProvider.get(), paymentTargetProvider.get(), reportsServiceProvider.get(), engineProvider.get());
  }

  public static AppModule_ProvidesReportingFactory create(AppModule module,
      Provider<String> engineTypeProvider, Provider<String> clientIdProvider,
      Provider<String> paymentTargetProvider, Provider<ReportsService> reportsServiceProvider,
      Provider<Engine> engineProvider) {
    return new AppModule_ProvidesReportingFactory(module, engineTypeProvider, clientIdProvider, paymentTargetProvider, reportsServiceProvider, engineProvider);
  }

  /**
   * Returns non-null or throws, even when the Strings passed in are empty.
   */
  public static Reporting providesReporting(AppModule instance, String engineType, String clientId,
      String paymentTarget, ReportsService reportsService, Engine engine) {
    return Preconditions.checkNotNullFromProvides(instance.providesReporting(engineType, clientId, paymentTarget, reportsService, engine));
  }
}
