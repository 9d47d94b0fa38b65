package garnofen.core.ui.modules.vehicle.list.repository;

import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRepository_Factory implements Factory<LoyaltyRepository> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> localeLanguageProvider;

  public LoyaltyRepository_Factory(Provider<CommonService> commonServiceProvider, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.settingsProvider = settingsProvider;
    this.clientIdProvider = clientIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public LoyaltyRepository get() {
    return newInstance(commonServiceProvider.get(), settingsProvider.get(), clientIdProvider.get(), localeLanguageProvider.get());
  }

  public static LoyaltyRepository_Factory create(Provider<CommonService> commonServiceProvider, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> localeLanguageProvider) {
    return new LoyaltyRepository_Factory(commonServiceProvider, settingsProvider, clientIdProvider, localeLanguageProvider);
  }

  public static LoyaltyRepository newInstance(CommonService commonService, Settings settings, String clientId, String localeLanguage) {
    return new LoyaltyRepository(commonService, settings, clientId, localeLanguage);
  }
}
