package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.ui.modules.config.AppConfigsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesTermsConditionsUseCase_Factory implements Factory<SalesTermsConditionsUseCase> {
  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<AppConfigsRepository> configsRepositoryProvider;

  public SalesTermsConditionsUseCase_Factory(Provider<String> clientIdProvider, Provider<String> localeLanguageProvider, Provider<AppConfigsRepository> configsRepositoryProvider) {
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
  }

  @Override
  public SalesTermsConditionsUseCase get() {
    return newInstance(clientIdProvider.get(), localeLanguageProvider.get(), configsRepositoryProvider.get());
  }

  public static SalesTermsConditionsUseCase_Factory create(Provider<String> clientIdProvider, Provider<String> localeLanguageProvider, Provider<AppConfigsRepository> configsRepositoryProvider) {
    return new SalesTermsConditionsUseCase_Factory(clientIdProvider, localeLanguageProvider, configsRepositoryProvider);
  }

  public static SalesTermsConditionsUseCase newInstance(String clientId, String localeLanguage, AppConfigsRepository configsRepository) {
    return new SalesTermsConditionsUseCase(clientId, localeLanguage, configsRepository);
  }
}
