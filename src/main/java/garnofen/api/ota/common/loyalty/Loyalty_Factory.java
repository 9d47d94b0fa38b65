/*
 * Dagger factory that constructs Loyalty from five providers, either lazily through get() or
 * directly through the static newInstance.
 */
package garnofen.api.ota.common.loyalty;

import garnofen.core.data.Settings;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Loyalty_Factory implements Factory<Loyalty> {
  private final Provider<Settings> settingsProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * Two providers share the type Provider<String>, so the regex and the language are told apart
   * only by parameter position; swapping them at a call site still compiles.
   */
  private final Provider<String> loyaltyRegexProvider;

  private final Provider<String> languageProvider;

  public Loyalty_Factory(Provider<Settings> settingsProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<Languages> languagesProvider,
      Provider<String> loyaltyRegexProvider, Provider<String> languageProvider) {
    this.settingsProvider = settingsProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.languagesProvider = languagesProvider;
    this.loyaltyRegexProvider = loyaltyRegexProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public Loyalty get() {
    // Each get() calls every provider again and builds a new Loyalty, so no instance is cached
    // here.
    return newInstance(settingsProvider.get(), ctSettingsProvider.get(), languagesProvider.get(), loyaltyRegexProvider.get(), languageProvider.get());
  }

  public static Loyalty_Factory create(Provider<Settings> settingsProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<Languages> languagesProvider,
      Provider<String> loyaltyRegexProvider, Provider<String> languageProvider) {
    return new Loyalty_Factory(settingsProvider, ctSettingsProvider, languagesProvider, loyaltyRegexProvider, languageProvider);
  }

  /**
   * The argument order here mirrors the Loyalty constructor and is what get() passes through.
   */
  public static Loyalty newInstance(Settings settings, CTSettings ctSettings, Languages languages,
      String loyaltyRegex, String language) {
    return new Loyalty(settings, ctSettings, languages, loyaltyRegex, language);
  }
}
