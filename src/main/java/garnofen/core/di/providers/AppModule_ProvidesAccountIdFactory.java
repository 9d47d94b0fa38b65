package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the account id String; each get() call goes through the module again with no
 * caching here.
 */
public final class AppModule_ProvidesAccountIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesAccountIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesAccountId(module);
  }

  public static AppModule_ProvidesAccountIdFactory create(AppModule module) {
    return new AppModule_ProvidesAccountIdFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a missing account id fails at
   * resolution time.
   */
  public static String providesAccountId(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountId());
  }
}
