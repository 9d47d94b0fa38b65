package garnofen.core.di.providers;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the shared LruCache keyed by String; no size or scope is decided here.
 */
public final class AppModule_ProvidesCacheFactory implements Factory<LruCache<String, Object>> {
  private final AppModule module;

  public AppModule_ProvidesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LruCache<String, Object> get() {
    return providesCache(module);
  }

  public static AppModule_ProvidesCacheFactory create(AppModule module) {
    return new AppModule_ProvidesCacheFactory(module);
  }

  /**
   * Whether callers share one cache depends on the module or the component scope; this method does
   * not memoise.
   */
  public static LruCache<String, Object> providesCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCache());
  }
}
