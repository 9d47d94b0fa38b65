package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

/**
 * Dagger factory for the Locale that feeds the localeLanguage binding.
 */
public final class AppModule_ProvidesLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvidesLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return providesLocale(module);
  }

  public static AppModule_ProvidesLocaleFactory create(AppModule module) {
    return new AppModule_ProvidesLocaleFactory(module);
  }

  /**
   * A null Locale throws here, so providesLocaleLanguage always receives a non-null argument.
   */
  public static Locale providesLocale(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocale());
  }
}
