package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the currency String; it calls the module on each request.
 */
public final class AppModule_ProvidesCurrencyFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesCurrencyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesCurrency(module);
  }

  public static AppModule_ProvidesCurrencyFactory create(AppModule module) {
    return new AppModule_ProvidesCurrencyFactory(module);
  }

  /**
   * A null currency from the module throws instead of being injected.
   */
  public static String providesCurrency(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrency());
  }
}
