package garnofen.core.di.providers;

import garnofen.core.utils.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the SDK's own garnofen.core.utils.ConnectivityManager, not the Android system service
 * of the same name.
 */
public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvidesConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module);
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvidesConnectivityManagerFactory(module);
  }

  /**
   * The result is not null-safe unless the module returns a value; otherwise
   * checkNotNullFromProvides throws.
   */
  public static ConnectivityManager providesConnectivityManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager());
  }
}
