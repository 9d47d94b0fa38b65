package garnofen.core.di.providers;

import dagger.internal.Factory;

/**
 * Boxed for Factory<Boolean>; the module method returns a primitive, so no null check is needed.
 */
public final class AppModule_ProvidesFlightNumberRequiredFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesFlightNumberRequiredFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesFlightNumberRequired(module);
  }

  public static AppModule_ProvidesFlightNumberRequiredFactory create(AppModule module) {
    return new AppModule_ProvidesFlightNumberRequiredFactory(module);
  }

  /**
   * Returns a primitive; the Boolean from get() is produced by autoboxing.
   */
  public static boolean providesFlightNumberRequired(AppModule instance) {
    return instance.providesFlightNumberRequired();
  }
}
