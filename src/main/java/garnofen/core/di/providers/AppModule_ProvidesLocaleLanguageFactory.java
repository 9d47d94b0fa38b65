package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Derives the language String from the Locale binding; each get() resolves the Locale again.
 */
public final class AppModule_ProvidesLocaleLanguageFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Locale> localeProvider;

  public AppModule_ProvidesLocaleLanguageFactory(AppModule module,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public String get() {
    return providesLocaleLanguage(module, localeProvider.get());
  }

  public static AppModule_ProvidesLocaleLanguageFactory create(AppModule module,
      Provider<Locale> localeProvider) {
    return new AppModule_ProvidesLocaleLanguageFactory(module, localeProvider);
  }

  /**
   * Delegates to the module; the result must be non-null or it throws. Its exact form, such as a
   * language code, is decided by the module.
   */
  public static String providesLocaleLanguage(AppModule instance, Locale locale) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleLanguage(locale));
  }
}
