package garnofen.core.di.providers;

import dagger.internal.Factory;

/**
 * Unlike the other String factories, this one has no checkNotNullFromProvides call, so the module
 * may return null for the order id.
 */
public final class AppModule_ProvidesOrderIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesOrderIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesOrderId(module);
  }

  public static AppModule_ProvidesOrderIdFactory create(AppModule module) {
    return new AppModule_ProvidesOrderIdFactory(module);
  }

  /**
   * The value is passed through unchecked; consumers must tolerate null.
   */
  public static String providesOrderId(AppModule instance) {
    return instance.providesOrderId();
  }
}
