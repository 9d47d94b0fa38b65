package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds Languages from two dependencies resolved on every get(), so unscoped upstream bindings
 * produce fresh instances each call.
 */
public final class AppModule_ProvidesLanguagesFactory implements Factory<Languages> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public AppModule_ProvidesLanguagesFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<CTSettings> ctSettingsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public Languages get() {
    // The context is resolved before the settings, matching the argument order of the module
    // method.
    return providesLanguages(module, appContextProvider.get(), ctSettingsProvider.get());
  }

  public static AppModule_ProvidesLanguagesFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<CTSettings> ctSettingsProvider) {
    return new AppModule_ProvidesLanguagesFactory(module, appContextProvider, ctSettingsProvider);
  }

  /**
   * A static entry point used by the component to skip the factory object; it applies the same
   * null check as get().
   */
  public static Languages providesLanguages(AppModule instance, Context appContext,
      CTSettings ctSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providesLanguages(appContext, ctSettings));
  }
}
