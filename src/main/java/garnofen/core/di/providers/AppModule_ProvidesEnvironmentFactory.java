package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the environment String; it re-reads the module each time.
 */
public final class AppModule_ProvidesEnvironmentFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesEnvironment(module);
  }

  public static AppModule_ProvidesEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvidesEnvironmentFactory(module);
  }

  /**
   * A null environment throws at resolution; an empty string passes unchecked.
   */
  public static String providesEnvironment(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnvironment());
  }
}
