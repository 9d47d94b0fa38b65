package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesNativePaymentFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvidesNativePaymentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesNativePayment(module);
  }

  public static AppModule_ProvidesNativePaymentFactory create(AppModule module) {
    return new AppModule_ProvidesNativePaymentFactory(module);
  }

  public static boolean providesNativePayment(AppModule instance) {
    return instance.providesNativePayment();
  }
}
