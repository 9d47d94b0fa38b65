package garnofen.core.ui.modules.config.di;

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource;
import garnofen.core.ui.modules.config.usecases.GetIpToCountryUseCase;
import garnofen.core.utils.Reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigsModule_IpToCountryUseCaseFactory implements Factory<GetIpToCountryUseCase> {
  private final AppConfigsModule module;

  private final Provider<AppConfigsDataSource> appConfigsDataSourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<IpToCountryRQ> ipToCountryRQProvider;

  public AppConfigsModule_IpToCountryUseCaseFactory(AppConfigsModule module, Provider<AppConfigsDataSource> appConfigsDataSourceProvider, Provider<Settings> settingsProvider, Provider<Engine> engineProvider, Provider<Reporting> reportingProvider, Provider<IpToCountryRQ> ipToCountryRQProvider) {
    this.module = module;
    this.appConfigsDataSourceProvider = appConfigsDataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.engineProvider = engineProvider;
    this.reportingProvider = reportingProvider;
    this.ipToCountryRQProvider = ipToCountryRQProvider;
  }

  @Override
  public GetIpToCountryUseCase get() {
    return ipToCountryUseCase(module, appConfigsDataSourceProvider.get(), settingsProvider.get(), engineProvider.get(), reportingProvider.get(), ipToCountryRQProvider);
  }

  public static AppConfigsModule_IpToCountryUseCaseFactory create(AppConfigsModule module, Provider<AppConfigsDataSource> appConfigsDataSourceProvider, Provider<Settings> settingsProvider, Provider<Engine> engineProvider, Provider<Reporting> reportingProvider, Provider<IpToCountryRQ> ipToCountryRQProvider) {
    return new AppConfigsModule_IpToCountryUseCaseFactory(module, appConfigsDataSourceProvider, settingsProvider, engineProvider, reportingProvider, ipToCountryRQProvider);
  }

  public static GetIpToCountryUseCase ipToCountryUseCase(AppConfigsModule instance, AppConfigsDataSource appConfigsDataSource, Settings settings, Engine engine, Reporting reporting, Provider<IpToCountryRQ> ipToCountryRQ) {
    return Preconditions.checkNotNullFromProvides(instance.ipToCountryUseCase(appConfigsDataSource, settings, engine, reporting, ipToCountryRQ));
  }
}
