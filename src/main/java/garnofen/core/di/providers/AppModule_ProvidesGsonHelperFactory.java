package garnofen.core.di.providers;

import garnofen.core.data.helpers.GsonHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GsonHelper; no instance is cached between get() calls here.
 */
public final class AppModule_ProvidesGsonHelperFactory implements Factory<GsonHelper> {
  private final AppModule module;

  public AppModule_ProvidesGsonHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonHelper get() {
    return providesGsonHelper(module);
  }

  public static AppModule_ProvidesGsonHelperFactory create(AppModule module) {
    return new AppModule_ProvidesGsonHelperFactory(module);
  }

  /**
   * A null from the module throws, so injected GsonHelper fields are never null.
   */
  public static GsonHelper providesGsonHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonHelper());
  }
}
