package garnofen.core.di.providers;

import dagger.internal.Factory;

/**
 * Boxed for Factory<Boolean>; the primitive return means this binding cannot be null.
 */
public final class AppModule_ProvidesLoggingFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesLoggingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesLogging(module);
  }

  public static AppModule_ProvidesLoggingFactory create(AppModule module) {
    return new AppModule_ProvidesLoggingFactory(module);
  }

  /**
   * Plain delegation with no null check, since a primitive cannot be null.
   */
  public static boolean providesLogging(AppModule instance) {
    return instance.providesLogging();
  }
}
