package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the country String; it calls the module on each request.
 */
public final class AppModule_ProvidesCountryFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesCountryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCountry(module);
  }

  public static AppModule_ProvidesCountryFactory create(AppModule module) {
    return new AppModule_ProvidesCountryFactory(module);
  }

  /**
   * A null country from the module throws instead of being injected.
   */
  public static String providesCountry(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCountry());
  }
}
