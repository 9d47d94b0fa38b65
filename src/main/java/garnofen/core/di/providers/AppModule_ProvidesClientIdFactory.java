package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the client id String; it re-reads the module on every get().
 */
public final class AppModule_ProvidesClientIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesClientIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesClientId(module);
  }

  public static AppModule_ProvidesClientIdFactory create(AppModule module) {
    return new AppModule_ProvidesClientIdFactory(module);
  }

  /**
   * A null client id throws here, so consumers such as reporting never receive null.
   */
  public static String providesClientId(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesClientId());
  }
}
